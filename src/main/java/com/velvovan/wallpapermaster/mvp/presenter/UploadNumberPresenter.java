/*
 * Activity-scoped presenter that connects a PlayerModel to a DialogView and holds the injected
 * error handler, application, image loader and app manager. It adds no behaviour of its own beyond
 * the base presenter's lifecycle teardown.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.contract.DialogView;
import com.velvovan.wallpapermaster.contract.PlayerModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UploadNumberPresenter extends BasePresenter<PlayerModel, DialogView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public UploadNumberPresenter(PlayerModel model, DialogView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Delegates to the base teardown; the injected fields are left as they are.
        super.onDestroy();
    }
}
