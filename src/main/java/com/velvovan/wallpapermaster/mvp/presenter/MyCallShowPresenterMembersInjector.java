/*
 * Writes individual dependencies straight into the fields of an existing MyCallShowPresenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Sets the injected fields of a MyCallShowPresenter.
public final class MyCallShowPresenterMembersInjector {
  /**
   * Relies on the field being reachable from this package. A null presenter throws
   * NullPointerException, and a null handler is simply assigned.
   */
  public static void injectRxErrorHandler(MyCallShowPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MyCallShowPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyCallShowPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyCallShowPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
