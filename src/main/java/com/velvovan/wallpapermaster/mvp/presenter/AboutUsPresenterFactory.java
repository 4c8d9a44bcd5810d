/*
 * Creates AboutUsPresenter instances on demand for Dagger, resolving six stored providers only
 * inside get(). A call first builds the presenter from the SplashModel and ScreenView providers,
 * then passes it to AboutUsPresenterMembersInjector, which fills the error handler, application,
 * image loader and app manager fields in that order. No presenter is cached here, so each call
 * yields a new object.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.ScreenView;
import com.velvovan.wallpapermaster.contract.SplashModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  private final Provider<SplashModel> modelProvider;

  private final Provider<ScreenView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. None is checked for null, so a null one surfaces as a
   * NullPointerException when get() first calls it.
   */
  public AboutUsPresenterFactory(
      Provider<SplashModel> modelProvider,
      Provider<ScreenView> serviceProvider,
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

  /**
   * Each call asks every provider once, so whether two presenters share a dependency depends on
   * how that provider is scoped, not on this class.
   */
  @Override
  public AboutUsPresenter get() {
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), serviceProvider.get());
    // Field injection runs after the constructor returns, so the presenter's constructor cannot
    // use these four values as set by this factory.
    AboutUsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutUsPresenterFactory create(
      Provider<SplashModel> modelProvider,
      Provider<ScreenView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
