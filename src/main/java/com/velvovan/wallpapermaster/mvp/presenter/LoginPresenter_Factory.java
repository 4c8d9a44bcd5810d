package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.AccountModel;
import com.velvovan.wallpapermaster.contract.ContextView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoginPresenter from an AccountModel and a ContextView, then sets four fields.
 */
public final class LoginPresenter_Factory implements b<LoginPresenter> {
  private final a<AccountModel> modelProvider;

  private final a<ContextView> serviceProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them. Resolution is deferred until get().
   */
  public LoginPresenter_Factory(
      a<AccountModel> modelProvider,
      a<ContextView> serviceProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor, exposed as a static method.
   */
  public static LoginPresenter_Factory create(
      a<AccountModel> modelProvider,
      a<ContextView> serviceProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new LoginPresenter_Factory(
        modelProvider,
        serviceProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public LoginPresenter get() {
    // Every call creates a new LoginPresenter, with no caching. The constructor runs before any
    // field below is set.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), serviceProvider.get());
    // The assignment order here does not matter, but all four fields must be set before the
    // instance is returned.
    LoginPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
