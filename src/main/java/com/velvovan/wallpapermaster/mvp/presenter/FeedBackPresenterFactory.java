/*
 * Supplies FeedBackPresenter objects to Dagger through get(), which builds a presenter from a
 * FeedBackModel and a SearchInputView and then has FeedBackPresenterMembersInjector set four more
 * fields. All six values come from providers called at get() time, not when the factory is
 * constructed. A provider that is not ready yet only matters once a presenter is requested.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.FeedBackModel;
import com.velvovan.wallpapermaster.contract.SearchInputView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
  private final Provider<FeedBackModel> modelProvider;

  /**
   * Provides the SearchInputView used as the presenter's second constructor argument.
   */
  private final Provider<SearchInputView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No validation: the providers are stored as given and dereferenced only in get().
   */
  public FeedBackPresenterFactory(
      Provider<FeedBackModel> modelProvider,
      Provider<SearchInputView> serviceProvider,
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
  public FeedBackPresenter get() {
    // Builds a new presenter per call. The field setters below then run in a fixed order, error
    // handler first and app manager last, so a provider that throws leaves later fields unset on
    // an object that is never returned.
    FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), serviceProvider.get());
    FeedBackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedBackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedBackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedBackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FeedBackPresenterFactory create(
      Provider<FeedBackModel> modelProvider,
      Provider<SearchInputView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
