/*
 * Presenter for a local video details screen. Its one action passes a file path to
 * MyWallpaperService to set it as the live wallpaper, using the current activity as the context.
 * The injected framework objects are not used in its own methods.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.app.service.wallpaper.MyWallpaperService;
import com.velvovan.wallpapermaster.contract.ActivityView;
import com.velvovan.wallpapermaster.contract.PaymentModel2;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LocalVideoDetailsPresenter extends BasePresenter<PaymentModel2, ActivityView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LocalVideoDetailsPresenter(PaymentModel2 model, ActivityView rootView) {
        super(model, rootView);
    }


    public void setWallpaper(String path) {
        Log.e(TAG, "setWallpaper: ");
        // The path is forwarded unchanged; there is no null or existence check at this point.
        MyWallpaperService.setLiveWallpaper(mRootView.getActivity(), path);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
