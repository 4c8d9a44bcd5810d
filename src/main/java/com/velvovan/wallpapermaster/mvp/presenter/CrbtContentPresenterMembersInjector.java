/*
 * Writes one dependency per static method straight into a field of an existing
 * CrbtContentPresenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Sets the injected fields of a CrbtContentPresenter.
public final class CrbtContentPresenterMembersInjector {
  /**
   * Direct field access works because the injector shares the presenter's package. A null instance
   * throws NullPointerException, and a null handler is stored as null.
   */
  public static void injectRxErrorHandler(CrbtContentPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(CrbtContentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CrbtContentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CrbtContentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
