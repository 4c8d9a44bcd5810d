/*
 * Builds GuidePresenter objects for Dagger from an AdModel, a FragmentHostView and four framework
 * dependencies, each held as a provider. get() passes the first two to the constructor and the
 * rest through GuidePresenterMembersInjector afterwards. Because providers are resolved per call,
 * each presenter gets whatever its providers return at that moment, and no presenter is kept here.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.AdModel;
import com.velvovan.wallpapermaster.contract.FragmentHostView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  private final Provider<AdModel> modelProvider;

  /**
   * Gives the FragmentHostView passed as the presenter's second constructor argument.
   */
  private final Provider<FragmentHostView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps each provider in a final field, so none can be swapped after the factory is built.
   */
  public GuidePresenterFactory(
      Provider<AdModel> modelProvider,
      Provider<FragmentHostView> serviceProvider,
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
  public GuidePresenter get() {
    // Model then view are fetched in argument order before the object exists.
    GuidePresenter instance =
        new GuidePresenter(
            modelProvider.get(), serviceProvider.get());
    // Runs only once construction has succeeded; if the constructor throws, none of these
    // providers is called.
    GuidePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GuidePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuidePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GuidePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with the six providers in this order.
   */
  public static GuidePresenterFactory create(
      Provider<AdModel> modelProvider,
      Provider<FragmentHostView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuidePresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
