/*
 * Assigns dependencies one field at a time into an already constructed DubbingDetailsPresenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Sets the injected fields of a DubbingDetailsPresenter.
public final class DubbingDetailsPresenterMembersInjector {
  /**
   * Writes the field directly, which relies on the injector being in the presenter's package. No
   * check is made: a null presenter throws NullPointerException, and a null argument is stored.
   */
  public static void injectRxErrorHandler(DubbingDetailsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(DubbingDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DubbingDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DubbingDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
