/*
 * Static setters used by FeedBackPresenterFactory to fill the error handler, application, image
 * loader and app manager fields of an already constructed FeedBackPresenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterMembersInjector {
  public static void injectErrorHandler(FeedBackPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * Overwrites whatever the field held, so calling it again after construction swaps the
   * Application the presenter sees.
   */
  public static void injectApplication(FeedBackPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(FeedBackPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(FeedBackPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
