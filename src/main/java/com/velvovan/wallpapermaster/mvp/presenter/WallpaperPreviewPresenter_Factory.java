/*
 * Supplies WallpaperPreviewPresenter instances through Dagger's Factory interface. On each get it
 * builds the presenter from a MiscModel and an EmptyView, then passes the other four provider
 * values to static methods of WallpaperPreviewPresenterMembersInjector. The factory holds only its
 * six providers, so every get call produces a new presenter from freshly requested values.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.EmptyView;
import com.velvovan.wallpapermaster.contract.MiscModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WallpaperPreviewPresenter_Factory implements Factory<WallpaperPreviewPresenter> {
  /**
   * Provides the MiscModel for the constructor's first parameter.
   */
  private final Provider<MiscModel> modelProvider;

  private final Provider<EmptyView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only captures the providers; they are read later, in get.
   */
  public WallpaperPreviewPresenter_Factory(
      Provider<MiscModel> modelProvider,
      Provider<EmptyView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static way to obtain the same factory as the constructor gives.
   */
  public static WallpaperPreviewPresenter_Factory create(
      Provider<MiscModel> modelProvider,
      Provider<EmptyView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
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
    // Constructor arguments are resolved first; the four remaining providers are queried only
    // after construction succeeds.
    WallpaperPreviewPresenter instance = new WallpaperPreviewPresenter(modelProvider.get(), serviceProvider.get());
    // The error handler goes through WallpaperPreviewPresenterMembersInjector, the helper used for
    // all four values in this factory.
    WallpaperPreviewPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WallpaperPreviewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WallpaperPreviewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WallpaperPreviewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
