package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.EmptyView;
import com.velvovan.wallpapermaster.contract.MiscModel;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WallpaperPreviewPresenter from a MiscModel and an EmptyView, then sets four fields.
 */
public final class WallpaperPreviewPresenter_Factory implements b<WallpaperPreviewPresenter> {
  private final a<MiscModel> modelProvider;

  private final a<EmptyView> serviceProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them.
   */
  public WallpaperPreviewPresenter_Factory(
      a<MiscModel> modelProvider,
      a<EmptyView> serviceProvider,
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
   * Static shortcut for the constructor. It returns a new factory each call.
   */
  public static WallpaperPreviewPresenter_Factory create(
      a<MiscModel> modelProvider,
      a<EmptyView> serviceProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new WallpaperPreviewPresenter_Factory(
        modelProvider,
        serviceProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public WallpaperPreviewPresenter get() {
    // A new presenter is made per get() call, with each provider called once. Fields set below are
    // null inside the constructor.
    WallpaperPreviewPresenter instance = new WallpaperPreviewPresenter(modelProvider.get(), serviceProvider.get());
    // Injection runs only after the instance exists.
    WallpaperPreviewPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    WallpaperPreviewPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WallpaperPreviewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WallpaperPreviewPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
