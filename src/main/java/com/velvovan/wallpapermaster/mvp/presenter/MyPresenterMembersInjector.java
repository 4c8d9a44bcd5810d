/*
 * Static setters, one per field, that assign an error handler, application, image loader and app
 * manager directly onto a MyPresenter without validating them.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPresenterMembersInjector {
  /**
   * Each call overwrites the field, so the last value passed wins.
   */
  public static void injectErrorHandler(MyPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(MyPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(MyPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(MyPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
