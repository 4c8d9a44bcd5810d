/*
 * Creates MyRingPresenter instances for Dagger. get() pulls a PlaceholderModel and an
 * ImageListView from their providers for the constructor. It then lets
 * MyRingPresenterMembersInjector assign the error handler, application, image loader and app
 * manager taken from the other four providers. The factory holds only providers, never a
 * presenter, so every request returns a separate object.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.ImageListView;
import com.velvovan.wallpapermaster.contract.PlaceholderModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyRingPresenterFactory implements Factory<MyRingPresenter> {
  private final Provider<PlaceholderModel> modelProvider;

  /**
   * Source of the ImageListView given as the presenter's second constructor argument.
   */
  private final Provider<ImageListView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given; a null one fails only when get() reaches it.
   */
  public MyRingPresenterFactory(
      Provider<PlaceholderModel> modelProvider,
      Provider<ImageListView> serviceProvider,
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
  public MyRingPresenter get() {
    // The four injector calls below depend on this object existing, so they must stay after
    // construction. Their values are not visible to the presenter's constructor.
    MyRingPresenter instance = new MyRingPresenter(modelProvider.get(), serviceProvider.get());
    MyRingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyRingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyRingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyRingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with identical parameter order.
   */
  public static MyRingPresenterFactory create(
      Provider<PlaceholderModel> modelProvider,
      Provider<ImageListView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyRingPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
