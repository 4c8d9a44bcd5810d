/*
 * Activity-scoped presenter pairing the collect model with a progress view. It hands both to the
 * base presenter at construction and defines no requests or view logic. onDestroy just delegates
 * to the base teardown, so lifecycle handling stays in BasePresenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.contract.CollectModel;
import com.velvovan.wallpapermaster.contract.ProgressView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CrbtContentPresenter extends BasePresenter<CollectModel, ProgressView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CrbtContentPresenter(CollectModel collectModel, ProgressView progressView) {
        super(collectModel, progressView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
