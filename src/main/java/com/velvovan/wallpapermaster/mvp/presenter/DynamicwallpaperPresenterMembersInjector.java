/*
 * Static setters that each write one dependency into a DynamicwallpaperPresenter's package-visible
 * field, and DynamicwallpaperPresenterFactory calls all four right after construction. Each setter
 * stores its value as given, null included, replacing whatever the field held.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicwallpaperPresenterMembersInjector {
  public static void injectErrorHandler(DynamicwallpaperPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DynamicwallpaperPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DynamicwallpaperPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DynamicwallpaperPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
