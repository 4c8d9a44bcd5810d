package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.HomeSourceModel;
import com.velvovan.wallpapermaster.contract.RefreshView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WallpaperPresenter from a HomeSourceModel and a RefreshView, then sets four fields.
 */
public final class WallpaperPresenter_Factory implements b<WallpaperPresenter> {
  private final a<HomeSourceModel> modelProvider;

  private final a<RefreshView> serviceProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * The providers are held as given, and none is called at this point.
   */
  public WallpaperPresenter_Factory(
      a<HomeSourceModel> modelProvider,
      a<RefreshView> serviceProvider,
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
   * Equivalent to calling the constructor. Nothing is shared between factories.
   */
  public static WallpaperPresenter_Factory create(
      a<HomeSourceModel> modelProvider,
      a<RefreshView> serviceProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new WallpaperPresenter_Factory(
        modelProvider,
        serviceProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public WallpaperPresenter get() {
    // A new presenter is made per call. The constructor sees errorHandler, application,
    // imageLoader and appManager still unset.
    WallpaperPresenter instance = new WallpaperPresenter(modelProvider.get(), serviceProvider.get());
    // These writes happen only after construction, so they can target the new instance.
    WallpaperPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    WallpaperPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WallpaperPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WallpaperPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
