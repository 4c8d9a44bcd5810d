/*
 * Supplies a built WallpaperDetailsPresenter with its error handler, application, image loader and
 * app manager by assigning each to the matching field; one static method handles one field.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WallpaperDetailsPresenter_MembersInjector {
  /**
   * A null instance causes a NullPointerException; a null handler is simply stored.
   */
  public static void injectErrorHandler(WallpaperDetailsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WallpaperDetailsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WallpaperDetailsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WallpaperDetailsPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
