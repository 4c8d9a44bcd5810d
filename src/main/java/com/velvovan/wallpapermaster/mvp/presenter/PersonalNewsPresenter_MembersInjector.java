/*
 * Hands four shared objects to a PersonalNewsPresenter by writing its fields directly; these
 * methods do not create the presenter, so a caller must construct it first and then call each
 * method.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalNewsPresenter_MembersInjector {
  /**
   * The handler is stored without validation.
   */
  public static void injectErrorHandler(PersonalNewsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PersonalNewsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PersonalNewsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PersonalNewsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
