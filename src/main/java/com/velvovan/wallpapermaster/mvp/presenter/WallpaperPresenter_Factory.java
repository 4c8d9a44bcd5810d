/*
 * Creates WallpaperPresenter instances as a Dagger Factory. It reads a HomeSourceModel and a
 * RefreshView to call the constructor, then passes the error handler, application, image loader
 * and app manager to WallpaperPresenter_MembersInjector. The six providers are fixed when the
 * factory is made and are queried anew on every get, so each call yields a new presenter built
 * from the providers' current values.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.HomeSourceModel;
import com.velvovan.wallpapermaster.contract.RefreshView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WallpaperPresenter_Factory implements Factory<WallpaperPresenter> {
  /**
   * Supplies the HomeSourceModel for the constructor.
   */
  private final Provider<HomeSourceModel> modelProvider;

  private final Provider<RefreshView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; no dependency is resolved until get.
   */
  public WallpaperPresenter_Factory(
      Provider<HomeSourceModel> modelProvider,
      Provider<RefreshView> serviceProvider,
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

  public static WallpaperPresenter_Factory create(
      Provider<HomeSourceModel> modelProvider,
      Provider<RefreshView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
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
    // Construction comes before the four injector calls, so constructor code cannot use
    // errorHandler, application, imageLoader or appManager.
    WallpaperPresenter instance = new WallpaperPresenter(modelProvider.get(), serviceProvider.get());
    WallpaperPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    WallpaperPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WallpaperPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WallpaperPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four fields have been assigned.
    return instance;
  }
}
