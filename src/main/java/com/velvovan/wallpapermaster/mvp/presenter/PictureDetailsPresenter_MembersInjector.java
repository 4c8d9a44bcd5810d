/*
 * Sets error handler, application, image loader and app manager on a constructed
 * PictureDetailsPresenter by direct field writes, so it relies on those fields being accessible
 * within the package.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PictureDetailsPresenter_MembersInjector {
  /**
   * Replaces the current handler; passing null clears it.
   */
  public static void injectErrorHandler(PictureDetailsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PictureDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PictureDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PictureDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
