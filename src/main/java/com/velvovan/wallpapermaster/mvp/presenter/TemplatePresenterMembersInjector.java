/*
 * Static setters that assign an error handler, application, image loader and app manager directly
 * to a TemplatePresenter. TemplatePresenterFactory calls them right after construction.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TemplatePresenterMembersInjector {
  public static void injectErrorHandler(TemplatePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * Plain overwrite with no null check; the presenter keeps whichever Application was passed last.
   */
  public static void injectApplication(TemplatePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(TemplatePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(TemplatePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
