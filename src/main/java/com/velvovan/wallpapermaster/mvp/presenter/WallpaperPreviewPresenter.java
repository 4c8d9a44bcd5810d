/*
 * Activity-scoped presenter over a MiscModel and an EmptyView that adds no behaviour of its own:
 * it holds the four injectable dependency fields, and its onDestroy only defers to BasePresenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.contract.EmptyView;
import com.velvovan.wallpapermaster.contract.MiscModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WallpaperPreviewPresenter extends BasePresenter<MiscModel, EmptyView> {

    /**
     * These fields are package-visible so they can be assigned from outside the class after
     * construction.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WallpaperPreviewPresenter(MiscModel model, EmptyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
