/*
 * Writes four dependencies into a PraisedPresenter's fields after it exists; each method does a
 * single assignment with no checks and can be called in any order.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PraisedPresenter_MembersInjector {
  public static void injectErrorHandler(PraisedPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PraisedPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PraisedPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Overwrites any previously set AppManager.
   */
  public static void injectAppManager(PraisedPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
