/*
 * Drives a two-pane category screen: a vertical list of category labels on the primary
 * RecyclerView and a two-column wallpaper grid on the secondary one. initView attaches both
 * adapters and registers this presenter as the label click listener. loadCategories then fetches
 * the labels and automatically loads page 1 for the first category. Tapping a label resets page to
 * 1 and loads that category, and each response's count feeds hasMoreData. page is public and is
 * not advanced here; the shown category is exposed through getCategoryId.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.MainListView;
import com.velvovan.wallpapermaster.contract.SourceListModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;
import com.velvovan.wallpapermaster.mvp.ui.adapter.CategoryLableAdapter;
import com.velvovan.wallpapermaster.mvp.ui.adapter.ClassificationWallpaperAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ClassificationPresenter extends BasePresenter<SourceListModel, MainListView> implements CategoryLableAdapter.OnCategoryClickListener {
    /**
     * Error handler given to each ErrorHandleSubscriber below; onDestroy clears it.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Both adapters are created with the presenter, not in initView, so they exist before any view
     * setup.
     */
    CategoryLableAdapter categoryAdapter = new CategoryLableAdapter();
    ClassificationWallpaperAdapter wallpaperAdapter = new ClassificationWallpaperAdapter();
    /**
     * 1-based page number for loadWallpapers; set back to 1 when a label is tapped.
     */
    public int page = 1;
    /**
     * Count from the latest wallpaper response; while it is 0, hasMoreData returns false.
     */
    private int totalCount = 0;
    /**
     * Id of the category whose wallpapers are shown; set on a label tap and from the first loaded
     * category.
     */
    private int categoryId;

    public ClassificationPresenter(SourceListModel model, MainListView rootView) {
        super(model, rootView);
    }


    public void initView() {
        mRootView.getRecyclerView().setAdapter(categoryAdapter);
        LinearLayoutManager lableLayoutManager = new LinearLayoutManager(mRootView.getActivity());
        lableLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRootView.getRecyclerView().setLayoutManager(lableLayoutManager);
        // Label taps call back into onClick below.
        categoryAdapter.setListener(this);
        mRootView.getSecondaryRecyclerView().setAdapter(wallpaperAdapter);
        mRootView.getSecondaryRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));
    }

    // Compares the requested page with the total count at 10 items per page
    public boolean hasMoreData() {
        if (totalCount == 0) {
            return false;
        }
        // totalCount 25 fills 3 pages, so page 3 gives true and page 4 false.
        return page <= (totalCount + 9) / 10;
    }

    /**
     * Starts the chosen category at page 1. Because page is 1, the grid's old contents are
     * replaced when the response arrives.
     */
    @Override
    public void onClick(int typeId) {
        page = 1;
        categoryId = typeId;
        loadWallpapers(typeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void loadCategories() {
        mModel.getTypeList(1)
                .compose(LoadingTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<ImgBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseBean<List<ImgBean>> imgBeanBaseBean) {

                        // The adapter receives the list before the checks below, even when it is
                        // null or empty.
                        categoryAdapter.setData(imgBeanBaseBean.getData());
                        // A null or empty list, or a null first element, skips the automatic load.
                        if (imgBeanBaseBean.getData() != null && !imgBeanBaseBean.getData().isEmpty()
                                && imgBeanBaseBean.getData().get(0) != null) {
                            // Recorded before loading, so getCategoryId matches the automatically
                            // shown category.
                            categoryId = imgBeanBaseBean.getData().get(0).getId();
                            loadWallpapers(imgBeanBaseBean.getData().get(0).getId());
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }

    /**
     * Requests the current page of the given category, 10 per page, for the stored account, with
     * the id and numbers sent as strings.
     */
    public void loadWallpapers(int type_id) {

        mModel.geSourceListByPage(type_id + "", UserPrefs.getAccount(), "10", page + "").compose(LoadingTransformers.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<List<HomeImgBean>>>(errorHandler) {
            @Override
            public void onNext(BaseBean<List<HomeImgBean>> homeImgBeanBaseBean) {
                // finishRefresh() is called on every response before the data is checked; finishLoadMore(true) runs on
                // every response after it.
                mRootView.getRefreshLayout().finishRefresh();
                // The count is taken even when data is null, so hasMoreData still follows the
                // response.
                totalCount = homeImgBeanBaseBean.getCount();
                // A null data list leaves the grid unchanged but still ends the load-more below.
                if (homeImgBeanBaseBean.getData()!=null){
                    // Page 1 replaces the grid's data; later pages append to it.
                    if (page == 1) {
                        wallpaperAdapter.setData(homeImgBeanBaseBean.getData());
                    } else {
                        wallpaperAdapter.addData(homeImgBeanBaseBean.getData());
                    }
                }
                mRootView.getRefreshLayout().finishLoadMore(true);

            }

            // Stops the refresh indicator and passes false to finishLoadMore where the success
            // path passes true, then shows a network error toast.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.getRefreshLayout().finishRefresh();
                mRootView.getRefreshLayout().finishLoadMore(false);
                ToastUtils.showResMessage(R.string.common_network_error1);
            }
        });

    }
}
