/*
 * Binds a LaunchModel to a MessageView but makes no requests of its own; it only holds the
 * injected framework dependencies.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.contract.LaunchModel;
import com.velvovan.wallpapermaster.contract.MessageView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PrivacyPolicyPresenter extends BasePresenter<LaunchModel, MessageView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public PrivacyPolicyPresenter(LaunchModel model, MessageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Only the base teardown runs here; unlike the other presenters, errorHandler is not
        // cleared.
        super.onDestroy();
    }
}
