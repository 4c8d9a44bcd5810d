/*
 * Writes the four framework dependencies into a GuidePresenter's fields by direct assignment.
 * GuidePresenterFactory calls each setter once per presenter it builds.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterMembersInjector {
  /**
   * No null check: a null handler is stored as null.
   */
  public static void injectErrorHandler(GuidePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(GuidePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * Replaces any image loader already on the presenter.
   */
  public static void injectImageLoader(GuidePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(GuidePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
