/*
 * Four static setters that assign an error handler, Application, image loader and app manager
 * directly to a MyFansPresenter's fields, and MyFansPresenterFactory calls them right after
 * construction. Values, null included, are stored as given.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFansPresenterMembersInjector {
  public static void injectErrorHandler(MyFansPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyFansPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyFansPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyFansPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
