/*
 * Sends a log-off request for the stored account and shows either the server's message or a
 * network error toast.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.EmptyView2;
import com.velvovan.wallpapermaster.contract.LogOffModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SettingPresenter extends BasePresenter<LogOffModel, EmptyView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application utils;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SettingPresenter(LogOffModel model, EmptyView2 rootView) {
        super(model, rootView);
    }
    public void logOut() {
        // Passes a fixed string literal along with the account, while the view shows the loading
        // state.
        mModel.logOff(UserPrefs.getAccount(), "\u624b\u673a\u58c1\u7eb8\u5927\u5e08")
                .compose(LoadingTransformers.bindToLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean data) {
                        // Shows the server's message whatever the result code is.
                        ToastUtils.showMessage(data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, once the base class has finished its cleanup.
        this.errorHandler = null;
    }
}
