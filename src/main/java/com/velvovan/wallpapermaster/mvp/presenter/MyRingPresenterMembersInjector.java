/*
 * Assigns framework dependencies to an already built MyRingPresenter, one field per static method.
 * MyRingPresenterFactory calls all four right after construction.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyRingPresenterMembersInjector {
  /**
   * Direct assignment: there is no null check, and a later call replaces the stored handler.
   */
  public static void injectErrorHandler(MyRingPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(MyRingPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(MyRingPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(MyRingPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
