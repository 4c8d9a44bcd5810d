/*
 * Assigns dependencies directly into fields of an existing WallpaperPreviewPresenter, one static
 * method per field, through same-package access.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Sets the injected fields of a WallpaperPreviewPresenter.
public final class WallpaperPreviewPresenterMembersInjector {
  /**
   * No null check is made: a null presenter throws NullPointerException, and a null handler is
   * written as is.
   */
  public static void injectRxErrorHandler(WallpaperPreviewPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Like the other methods here, this replaces whatever the field held before, so calling it again
   * overwrites the earlier application.
   */
  public static void injectApplication(WallpaperPreviewPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WallpaperPreviewPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WallpaperPreviewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
