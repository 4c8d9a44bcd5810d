/*
 * Static setters that assign the error handler, application, image loader and app manager to
 * fields of a LocalVideoDetailsPresenter after construction.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocalVideoDetailsPresenterMembersInjector {
  /**
   * No null check: whatever is passed, including null, replaces the current field value. The
   * fields cannot be private for these writes to compile.
   */
  public static void injectErrorHandler(LocalVideoDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LocalVideoDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LocalVideoDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LocalVideoDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
