/*
 * Static setters that store an error handler, application, image loader and app manager in a
 * MyWallpaperPresenter's fields, as MyWallpaperPresenterFactory does after constructing one.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWallpaperPresenterMembersInjector {
  /**
   * No guard against null or repeat calls; the field simply takes the last value given.
   */
  public static void injectErrorHandler(MyWallpaperPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(MyWallpaperPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(MyWallpaperPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(MyWallpaperPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
