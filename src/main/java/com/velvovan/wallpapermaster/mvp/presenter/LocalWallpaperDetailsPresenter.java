/*
 * Presenter for a local wallpaper details screen that only receives its model, view and injected
 * framework objects. It adds no behavior of its own, and onDestroy just delegates to the base
 * class.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.contract.PreviewView;
import com.velvovan.wallpapermaster.contract.SettingsModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LocalWallpaperDetailsPresenter extends BasePresenter<SettingsModel, PreviewView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LocalWallpaperDetailsPresenter(SettingsModel model, PreviewView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
