/*
 * Hands out MyWallpaperPresenter objects to Dagger. Each get() call resolves a UserModel and an
 * ImageGridView for the constructor. It then uses MyWallpaperPresenterMembersInjector to set the
 * error handler, application, image loader and app manager from their own providers. Providers are
 * called once per request and nothing is cached, so two requests give two presenters.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.ImageGridView;
import com.velvovan.wallpapermaster.contract.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWallpaperPresenterFactory implements Factory<MyWallpaperPresenter> {
  private final Provider<UserModel> modelProvider;

  /**
   * Provides the ImageGridView passed as the presenter's second constructor argument.
   */
  private final Provider<ImageGridView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored, not called, so building the factory does no dependency lookups.
   */
  public MyWallpaperPresenterFactory(
      Provider<UserModel> modelProvider,
      Provider<ImageGridView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyWallpaperPresenter get() {
    // Constructor injection comes first. The setter calls below need the finished object and
    // cannot feed values into its constructor.
    MyWallpaperPresenter instance = new MyWallpaperPresenter(modelProvider.get(), serviceProvider.get());
    MyWallpaperPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyWallpaperPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyWallpaperPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyWallpaperPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Convenience wrapper around the constructor.
   */
  public static MyWallpaperPresenterFactory create(
      Provider<UserModel> modelProvider,
      Provider<ImageGridView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyWallpaperPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
