/*
 * Static setters that write four dependencies (error handler, application, image loader and app
 * manager) directly into fields of an AnAssociationDetailsPresenter after it has been built.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnAssociationDetailsPresenterMembersInjector {
  /**
   * Each setter assigns with no null check and replaces any earlier value; the target field must
   * be visible from this package or the assignment will not compile.
   */
  public static void injectErrorHandler(AnAssociationDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AnAssociationDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AnAssociationDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AnAssociationDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
