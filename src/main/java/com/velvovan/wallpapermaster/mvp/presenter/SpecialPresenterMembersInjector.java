/*
 * Four static setters, each writing one framework dependency into the matching SpecialPresenter
 * field. SpecialPresenterFactory calls them in turn after building the presenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialPresenterMembersInjector {
  public static void injectErrorHandler(SpecialPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(SpecialPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * Replaces any image loader already set; null is stored as is.
   */
  public static void injectImageLoader(SpecialPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(SpecialPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
