/*
 * Writes dependencies one per method into fields of a constructed SearchPresenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Sets the injected fields of a SearchPresenter.
public final class SearchPresenterMembersInjector {
  public static void injectRxErrorHandler(SearchPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * The Application lands in the presenter's utils field, not in a field named application.
   */
  public static void injectApplication(SearchPresenter instance, Application application) {
    instance.utils = application;
  }

  public static void injectImageLoader(SearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
