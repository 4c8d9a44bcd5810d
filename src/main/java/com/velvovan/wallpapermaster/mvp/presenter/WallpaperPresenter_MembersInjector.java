/*
 * Assigns four shared dependencies to fields of an existing WallpaperPresenter, so the presenter
 * must be constructed before any of these methods is called.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WallpaperPresenter_MembersInjector {
  /**
   * The value is stored without null checks and replaces any earlier handler.
   */
  public static void injectErrorHandler(WallpaperPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WallpaperPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WallpaperPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WallpaperPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
