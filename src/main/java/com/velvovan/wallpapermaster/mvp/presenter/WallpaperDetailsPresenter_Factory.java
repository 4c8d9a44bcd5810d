/*
 * Builds WallpaperDetailsPresenter objects on behalf of Dagger. The presenter is constructed from
 * a GoodsModel and a DetailView, and WallpaperDetailsPresenter_MembersInjector then supplies the
 * error handler, application, image loader and app manager. Providers are kept as final fields and
 * are consulted only within get, once each per call, so the factory is cheap to create and every
 * get produces a separate presenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.DetailView;
import com.velvovan.wallpapermaster.contract.GoodsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WallpaperDetailsPresenter_Factory implements Factory<WallpaperDetailsPresenter> {
  /**
   * Provides the GoodsModel passed as the first constructor argument.
   */
  private final Provider<GoodsModel> modelProvider;

  private final Provider<DetailView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WallpaperDetailsPresenter_Factory(
      Provider<GoodsModel> modelProvider,
      Provider<DetailView> serviceProvider,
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
   * Returns a new factory around the given providers; none of them is invoked here.
   */
  public static WallpaperDetailsPresenter_Factory create(
      Provider<GoodsModel> modelProvider,
      Provider<DetailView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WallpaperDetailsPresenter_Factory(
        modelProvider,
        serviceProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public WallpaperDetailsPresenter get() {
    // An exception from either provider or the constructor ends get before any field injection.
    WallpaperDetailsPresenter instance = new WallpaperDetailsPresenter(modelProvider.get(), serviceProvider.get());
    WallpaperDetailsPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    WallpaperDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WallpaperDetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WallpaperDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter has all four injected fields set from this call's provider values.
    return instance;
  }
}
