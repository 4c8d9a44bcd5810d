/*
 * Puts each injected dependency straight into a same-package field of a DynamicDetilailsPresenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Sets the injected fields of a DynamicDetilailsPresenter.
public final class DynamicDetailsPresenterMembersInjector {
  /**
   * Plain assignment with no checks: passing a null instance throws NullPointerException, and a
   * null handler ends up in the field.
   */
  public static void injectRxErrorHandler(DynamicDetilailsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(DynamicDetilailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DynamicDetilailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DynamicDetilailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
