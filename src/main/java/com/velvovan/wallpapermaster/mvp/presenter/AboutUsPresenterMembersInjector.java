/*
 * Static setters that write framework dependencies straight into an AboutUsPresenter's fields.
 * AboutUsPresenterFactory.get() calls all four right after construction.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterMembersInjector {
  /**
   * Plain assignment with no null check, so passing null stores null and a repeated call replaces
   * the earlier handler.
   */
  public static void injectErrorHandler(AboutUsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(AboutUsPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(AboutUsPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(AboutUsPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
