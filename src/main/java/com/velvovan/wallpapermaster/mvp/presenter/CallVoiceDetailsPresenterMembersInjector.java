/*
 * Static setters that write the error handler, application, image loader and app manager into a
 * CallVoiceDetailsPresenter once its constructor has run.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallVoiceDetailsPresenterMembersInjector {
  /**
   * Each setter overwrites the field unconditionally, including with null. The presenter's fields
   * must be visible from this package for these assignments to compile.
   */
  public static void injectErrorHandler(CallVoiceDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CallVoiceDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CallVoiceDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CallVoiceDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
