/*
 * Assigns the error handler, application, image loader and app manager to matching fields of an
 * existing ContactServicePresenter, one static method per field, with no checks on the values
 * passed.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactServicePresenter_MembersInjector {
  /**
   * Calling it again overwrites the previous handler.
   */
  public static void injectErrorHandler(ContactServicePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ContactServicePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ContactServicePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ContactServicePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
