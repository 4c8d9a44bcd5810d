/*
 * Activity-scoped presenter that Dagger builds from the splash model and a screen view. It
 * receives the framework's error handler, application, image loader and app manager by field
 * injection, and it defines no behavior of its own beyond passing teardown to the base class.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.contract.ScreenView;
import com.velvovan.wallpapermaster.contract.SplashModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<SplashModel, ScreenView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;


    @Inject
    public AboutUsPresenter(SplashModel model, ScreenView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
