/*
 * Places each dependency directly into a field of an existing RingTonePresenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Sets the injected fields of a RingTonePresenter.
public final class RingTonePresenterMembersInjector {
  public static void injectRxErrorHandler(RingTonePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The Application is stored in the presenter's utils field, so code reading an application field
   * will not find it here.
   */
  public static void injectApplication(RingTonePresenter instance, Application application) {
    instance.utils = application;
  }

  public static void injectImageLoader(RingTonePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RingTonePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
