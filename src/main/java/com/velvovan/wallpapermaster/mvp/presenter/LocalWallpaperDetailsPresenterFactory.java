/*
 * Builds LocalWallpaperDetailsPresenter objects. The settings model and preview view from two
 * providers are passed to the constructor. The error handler, application, image loader and app
 * manager from four more providers are set as fields via
 * LocalWallpaperDetailsPresenter_MembersInjector. Creating the factory resolves nothing; every
 * get() call asks all six providers again and returns a separate presenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.SettingsModel;
import com.velvovan.wallpapermaster.contract.PreviewView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocalWallpaperDetailsPresenterFactory implements Factory<LocalWallpaperDetailsPresenter> {
  /**
   * Storing providers instead of instances lets each built presenter receive whatever the provider
   * supplies at build time.
   */
  private final Provider<SettingsModel> modelProvider;

  private final Provider<PreviewView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LocalWallpaperDetailsPresenterFactory(Provider<SettingsModel> modelProvider,
      Provider<PreviewView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LocalWallpaperDetailsPresenter get() {
    // The constructor receives only the model and view. The presenter is created before any of the
    // four later fields are assigned, so those fields are unavailable during construction.
    LocalWallpaperDetailsPresenter instance = new LocalWallpaperDetailsPresenter(modelProvider.get(), viewProvider.get());
    // Field injection order: error handler, application, image loader, app manager. If one
    // provider throws, the fields after it stay unset and the instance is not returned.
    LocalWallpaperDetailsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LocalWallpaperDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    LocalWallpaperDetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LocalWallpaperDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LocalWallpaperDetailsPresenterFactory create(
      Provider<SettingsModel> modelProvider, Provider<PreviewView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same effect as the constructor; the argument order must match for each provider to reach the
    // right field.
    return new LocalWallpaperDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
