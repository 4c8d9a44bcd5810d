/*
 * Static setters that write injected dependencies into a SettingPresenter after construction, and
 * SettingPresenterFactory calls all four in turn. The Application is stored in the field named
 * utils, so code reading the presenter's application must use that field.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterMembersInjector {
  public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SettingPresenter instance, Application application) {
    instance.utils = application;
  }

  public static void injectImageLoader(SettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
