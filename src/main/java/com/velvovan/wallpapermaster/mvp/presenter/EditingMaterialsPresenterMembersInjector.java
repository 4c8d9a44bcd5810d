/*
 * Four static setters that each copy one framework object into the matching field of an
 * EditingMaterialsPresenter, with no checks on the value.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The target fields are assigned directly, so they must stay visible to this package; making them
 * private would break these setters.
 */
public final class EditingMaterialsPresenterMembersInjector {
  public static void injectErrorHandler(EditingMaterialsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(EditingMaterialsPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(EditingMaterialsPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(EditingMaterialsPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
