/*
 * Sets four shared framework dependencies on an already constructed CallVoicePresenter by
 * assigning its fields directly, so those fields must stay visible within this package and each
 * setter must run after construction.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallVoicePresenter_MembersInjector {
  /**
   * Stores the handler as passed, null included, replacing any earlier value.
   */
  public static void injectErrorHandler(CallVoicePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CallVoicePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CallVoicePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CallVoicePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
