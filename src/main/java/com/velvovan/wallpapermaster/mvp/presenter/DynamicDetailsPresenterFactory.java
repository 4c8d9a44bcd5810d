/*
 * Creates DynamicDetilailsPresenter objects through Dagger's Factory contract. The six stored
 * providers are first called in get(). The MinusTimesModel and UrlView become constructor
 * arguments. The error handler, application, image loader and app manager are then written in by
 * DynamicDetailsPresenterMembersInjector.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.MinusTimesModel;
import com.velvovan.wallpapermaster.contract.UrlView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a DynamicDetilailsPresenter and fills its injected fields.
public final class DynamicDetailsPresenterFactory implements Factory<DynamicDetilailsPresenter> {
  /**
   * The first two providers feed the constructor, and the last four feed the fields filled after
   * it.
   */
  private final Provider<MinusTimesModel> modelProvider;

  private final Provider<UrlView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is looked up here, so provider errors are deferred to the first get() call.
   */
  public DynamicDetailsPresenterFactory(Provider<MinusTimesModel> modelProvider,
      Provider<UrlView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DynamicDetilailsPresenter get() {
    // new runs on each call, so repeated get() calls never return the same presenter object.
    DynamicDetilailsPresenter instance =
        new DynamicDetilailsPresenter(modelProvider.get(), viewProvider.get());
    // These four writes follow the constructor, so the constructor body runs before the factory
    // sets any of these fields.
    DynamicDetailsPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    DynamicDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DynamicDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DynamicDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds the factory exactly as the constructor does, with the parameters in the same order.
   */
  public static DynamicDetailsPresenterFactory create(Provider<MinusTimesModel> modelProvider,
      Provider<UrlView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DynamicDetailsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
