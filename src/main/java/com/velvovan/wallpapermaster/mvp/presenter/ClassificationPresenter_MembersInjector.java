/*
 * Writes four framework dependencies straight into fields of a ClassificationPresenter after it
 * has been built; the presenter's fields must be reachable from this package for these assignments
 * to compile.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassificationPresenter_MembersInjector {
  /**
   * No null check: a null handler is stored as is.
   */
  public static void injectErrorHandler(ClassificationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ClassificationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ClassificationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ClassificationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
