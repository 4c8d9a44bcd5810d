/*
 * Makes TemplatePresenter objects for Dagger. get() fetches a TemplateListModel and a TemplateView
 * for the constructor. It then has TemplatePresenterMembersInjector assign the error handler,
 * application, image loader and app manager from the remaining providers. Providers are resolved
 * at request time and no presenter is retained, so every call produces a distinct object.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.TemplateListModel;
import com.velvovan.wallpapermaster.contract.TemplateView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TemplatePresenterFactory implements Factory<TemplatePresenter> {
  private final Provider<TemplateListModel> modelProvider;

  /**
   * Yields the TemplateView handed to the presenter as its second constructor argument.
   */
  private final Provider<TemplateView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept unchecked in final fields and only dereferenced in get().
   */
  public TemplatePresenterFactory(
      Provider<TemplateListModel> modelProvider,
      Provider<TemplateView> serviceProvider,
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
  public TemplatePresenter get() {
    // The model is resolved before the view. The setter calls must follow construction because
    // they write into this instance.
    TemplatePresenter instance = new TemplatePresenter(modelProvider.get(), serviceProvider.get());
    // If this or a later provider throws, the half-initialised presenter is discarded rather than
    // returned.
    TemplatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TemplatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TemplatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TemplatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with the same parameter order.
   */
  public static TemplatePresenterFactory create(
      Provider<TemplateListModel> modelProvider,
      Provider<TemplateView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TemplatePresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
