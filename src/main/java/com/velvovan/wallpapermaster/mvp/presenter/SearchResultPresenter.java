/*
 * Loads image search results ten per page into a two-column staggered grid. The caller owns and
 * advances page: page 1 replaces the adapter contents and later pages are appended. Each response
 * updates totalCount, which hasMore compares against, and an empty page sets loadStatus to 2.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.RefreshListView2;
import com.velvovan.wallpapermaster.contract.SearchSourceModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.ui.adapter.SearchResultAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SearchResultPresenter extends BasePresenter<SearchSourceModel, RefreshListView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application utils;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * The total match count from the latest response; it stays 0 until the first response arrives.
     */
    private int totalCount;
    SearchResultAdapter searchResultAdapter = new SearchResultAdapter();
    /**
     * Read by searchImages but never advanced here, so the caller increments it before asking for
     * the next page.
     */
    public int page = 1;
    /**
     * Set to 2 when a page returns no items; it is never reset in this class.
     */
    public int loadStatus = 0;

    @Inject
    public SearchResultPresenter(SearchSourceModel model, RefreshListView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Both outcomes call finishLoadMore(true), so the load-more indicator stops even after an
     * error.
     */
    public void searchImages(String word) {
        mModel.getSearchSource(word, UserPrefs.getAccount(), 10, page)
                .compose(LoadingTransformers.bindToLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<HomeImgBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<HomeImgBean>> body) {

                        if (page == 1)
                            searchResultAdapter.replaceData(body.getData());
                        else
                            searchResultAdapter.appendData(body.getData());

                        if (body.getData().size() == 0) {
                            loadStatus = 2;
                        }
                        totalCount = body.getCount();
                        mRootView.getRefreshLayout().finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                        mRootView.getRefreshLayout().finishLoadMore(true);
                    }
                });
    }

    public void initRecyclerView() {
        mRootView.getRecyclerView().setHasFixedSize(true);
        mRootView.getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        mRootView.getRecyclerView().setAdapter(searchResultAdapter);
    }

    /**
     * Assumes ten items per page. With totalCount 25, page 2 gives 20 < 25, which is true, and
     * page 3 gives 30, which is false. A totalCount of 0 is always false.
     */
    public boolean hasMore() {
        if (totalCount == 0) {
            return false;
        } else if (page * 10 < totalCount) {
            return true;
        } else {
            return false;
        }
    }
}
