/*
 * Assigns dependencies one field per method into a constructed MyAttentionPresenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Sets the injected fields of a MyAttentionPresenter.
public final class MyAttentionPresenterMembersInjector {
  /**
   * Works through same-package field access with no validation. A null instance throws
   * NullPointerException, and a null handler is stored unchanged.
   */
  public static void injectRxErrorHandler(MyAttentionPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MyAttentionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyAttentionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyAttentionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
