/*
 * Sets each injected dependency directly on an already built PrivacyPolicyPresenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Sets the injected fields of a PrivacyPolicyPresenter.
public final class PrivacyPolicyPresenterMembersInjector {
  /**
   * Plain same-package field assignment with no checks. A null instance throws
   * NullPointerException, and a null handler is stored.
   */
  public static void injectRxErrorHandler(PrivacyPolicyPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(PrivacyPolicyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PrivacyPolicyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrivacyPolicyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
