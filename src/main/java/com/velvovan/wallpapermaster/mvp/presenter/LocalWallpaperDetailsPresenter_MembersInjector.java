/*
 * Injects four framework dependencies into a LocalWallpaperDetailsPresenter by direct field
 * assignment; each method can be called independently and at any time after construction, and the
 * last call for a field wins.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocalWallpaperDetailsPresenter_MembersInjector {
  /**
   * The instance must be non-null, or the assignment throws NullPointerException.
   */
  public static void injectErrorHandler(LocalWallpaperDetailsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LocalWallpaperDetailsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LocalWallpaperDetailsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LocalWallpaperDetailsPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
