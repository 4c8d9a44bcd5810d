/*
 * Each method writes one dependency into a field of a MemberPresenter that already exists.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Sets the injected fields of a MemberPresenter.
public final class MemberPresenterMembersInjector {
  /**
   * Direct field writes need the presenter's fields to stay visible within this package. A null
   * instance throws NullPointerException, and a null handler is kept.
   */
  public static void injectRxErrorHandler(MemberPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MemberPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MemberPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MemberPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
