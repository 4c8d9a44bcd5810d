package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.EmptyView2;
import com.velvovan.wallpapermaster.contract.LogOffModel;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates SettingPresenter from a LogOffModel and an EmptyView2 view, then injects the shared
 * fields.
 */
public final class SettingPresenterFactory implements b<SettingPresenter> {
  private final a<LogOffModel> modelProvider;

  private final a<EmptyView2> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Stores the providers only; they are resolved lazily in get.
   */
  public SettingPresenterFactory(a<LogOffModel> modelProvider, a<EmptyView2> viewProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider, a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), viewProvider.get());
    // The four fields are set after the constructor has finished, so they cannot be used during
    // construction.
    SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation helper equivalent to the constructor.
   */
  public static SettingPresenterFactory create(a<LogOffModel> modelProvider,
      a<EmptyView2> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new SettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
