/*
 * Drives a fragment's personal-news screen: it shapes the view's list as a two-column staggered
 * grid backed by its own adapter, and fetches one account's user info through the model, handing
 * the returned data to the view. Calls come from the view, and the injected error handler is
 * dropped when the presenter is destroyed.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.contract.PersonalNewsView2;
import com.velvovan.wallpapermaster.contract.UserInfoModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.PersonalNewsBean;
import com.velvovan.wallpapermaster.mvp.ui.adapter.WallpaperAdapter2;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyPresenter extends BasePresenter<UserInfoModel, PersonalNewsView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;

    /**
     * Created with the presenter, so it already exists when initRecyclerView attaches it to the
     * list.
     */
    WallpaperAdapter2 adapter = new WallpaperAdapter2();


    @Inject
    public MyPresenter(UserInfoModel myModel, PersonalNewsView2 view) {
        super(myModel, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the destroyed presenter keeps no reference to the
        // injected handler.
        this.errorHandler = null;
    }

    public void initRecyclerView() {

        mRootView.getRecyclerView().setHasFixedSize(true);
        // Two columns laid out vertically; items of different heights stagger within each column.
        mRootView.getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        mRootView.getRecyclerView().setAdapter(adapter);


    }


    /**
     * Requests the account's info through the model, wrapped in the shared loading transformer
     * bound to this view while the request runs.
     */
    public void requestUserInfo(String account) {
        ((UserInfoModel) mModel).getUserInfo(account)
                .compose(LoadingTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<PersonalNewsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<PersonalNewsBean> bean) {
                        Log.e(TAG, "onNext: "+new Gson().toJson(bean.getData()) );
                              // Only the data part of the response reaches the view; the log line
                              // above prints that same data as JSON.
                              mRootView.showPersonalNews(bean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }


}
