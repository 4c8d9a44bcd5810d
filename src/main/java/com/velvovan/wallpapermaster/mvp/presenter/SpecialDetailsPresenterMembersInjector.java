/*
 * Static setters that place framework dependencies into a SpecialDetailsPresenter's fields by
 * plain assignment. SpecialDetailsPresenterFactory calls them after construction.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialDetailsPresenterMembersInjector {
  public static void injectErrorHandler(SpecialDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * The Application ends up in the field named utils, while the other three setters use fields
   * matching their dependency names.
   */
  public static void injectApplication(SpecialDetailsPresenter instance,
      Application mApplication) {
    instance.utils = mApplication;
  }

  public static void injectImageLoader(SpecialDetailsPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(SpecialDetailsPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
