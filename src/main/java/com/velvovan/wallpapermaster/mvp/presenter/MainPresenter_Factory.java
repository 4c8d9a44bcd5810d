package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.ActivityBaseView;
import com.velvovan.wallpapermaster.contract.VipPayModel;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MainPresenter from a VipPayModel and an ActivityBaseView, then sets four fields.
 */
public final class MainPresenter_Factory implements b<MainPresenter> {
  private final a<VipPayModel> modelProvider;

  private final a<ActivityBaseView> serviceProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Providers are kept without being called, so resolution waits for get().
   */
  public MainPresenter_Factory(
      a<VipPayModel> modelProvider,
      a<ActivityBaseView> serviceProvider,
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
   * Same as the constructor, as a static method.
   */
  public static MainPresenter_Factory create(
      a<VipPayModel> modelProvider,
      a<ActivityBaseView> serviceProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new MainPresenter_Factory(
        modelProvider,
        serviceProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public MainPresenter get() {
    // Every get() makes a new MainPresenter. The constructor must not touch the fields set below.
    MainPresenter instance = new MainPresenter(modelProvider.get(), serviceProvider.get());
    // All four assignments must run before the instance is returned.
    MainPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
