/*
 * Builds the search screen from two grids. One is a two-column hot-search list fetched from the
 * model, and the other is a four-column history list read from a stored comma-separated string.
 * Tapping an entry in either grid opens SearchResultActivity with the term in the "Search" extra.
 * initView has to run before loadHotSearch, because it creates the hot-search adapter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.contract.FollowListView;
import com.velvovan.wallpapermaster.contract.SearchModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SearchBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.SearchResultActivity;
import com.velvovan.wallpapermaster.mvp.ui.adapter.HistoryAdapter;
import com.velvovan.wallpapermaster.mvp.ui.adapter.HotSearchAdapter;
import com.velvovan.wallpapermaster.mvp.ui.adapter.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchModel, FollowListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application utils;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Stays null until initView runs, and loadHotSearch dereferences it.
     */
    HotSearchAdapter hotSearchAdapter;
    /**
     * Created with the presenter, so loadHistory and clearHistory work even before initView.
     */
    public HistoryAdapter historyAdapter = new HistoryAdapter();

    @Inject
    public SearchPresenter(SearchModel model, FollowListView rootView) {
        super(model, rootView);
    }

    public void initView() {
        hotSearchAdapter = new HotSearchAdapter();
        mRootView.getRecyclerView().setAdapter(hotSearchAdapter);
        mRootView.getRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));
        loadHotSearch();
        //热搜的item 点击跳转至搜索结果页
        hotSearchAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                SearchBean searchBean = (SearchBean) data;
                Intent intent = new Intent(mRootView.getActivity(), SearchResultActivity.class);
                intent.putExtra("Search", searchBean.getTitle());
                ArmsUtils.startActivity(intent);
            }

        });

        mRootView.getSecondaryRecyclerView().setAdapter(historyAdapter);
        mRootView.getSecondaryRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 4));
        // Eight dp of spacing across four columns, matching the span count of the layout manager.
        mRootView.getSecondaryRecyclerView().addItemDecoration(new SpacingItemDecoration(4, ArmsUtils.dip2px(mRootView.getActivity(), 8), 0));
        //搜索历史
        historyAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                String keyWord = (String) data;
                Intent intent = new Intent(mRootView.getActivity(), SearchResultActivity.class);
                intent.putExtra("Search", keyWord);
                ArmsUtils.startActivity(intent);
            }

        });
        loadHistory();
    }

    /**
     * A stored value of "cat,sea" becomes two entries. If JsonUtils.isValid rejects the string, an
     * empty list is set, which empties the grid.
     */
    public void loadHistory() {
        List<String> histArr = new ArrayList<>();
        String hist = UserPrefs.getSearchTerm(mRootView.getActivity());
        if (JsonUtils.isValid(hist)) {
            Collections.addAll(histArr, hist.split(","));
        }
        historyAdapter.setData(histArr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
    /**
     * Empties only the adapter's list in place. The stored string is not touched, so the next
     * loadHistory brings the entries back.
     */
    public void clearHistory() {
        if (null != historyAdapter) {
            historyAdapter.getInfos().clear();
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取热搜数据
     */
    public void loadHotSearch() {
        // The loading indicator is tied to the view. A response replaces the whole hot list, and
        // on failure the error handler runs before the network toast.
        mModel.getSearchList()
                .compose(LoadingTransformers.bindToLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<SearchBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<SearchBean>> body) {
                        hotSearchAdapter.setData(body.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }
}
