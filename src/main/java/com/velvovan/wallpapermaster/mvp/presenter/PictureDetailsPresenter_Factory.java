/*
 * Acts as the Dagger Factory for PictureDetailsPresenter. It holds providers for an
 * AttentionModel, a TitleView and four framework objects, reads them only when get is called, and
 * builds the presenter in two steps: constructor injection with the model and view, then field
 * injection through PictureDetailsPresenter_MembersInjector. Since get creates a new presenter
 * each time, scoping or reuse must come from whatever wraps this factory.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.AttentionModel;
import com.velvovan.wallpapermaster.contract.TitleView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PictureDetailsPresenter_Factory implements Factory<PictureDetailsPresenter> {
  /**
   * Provides the AttentionModel given to the presenter constructor.
   */
  private final Provider<AttentionModel> modelProvider;

  private final Provider<TitleView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PictureDetailsPresenter_Factory(
      Provider<AttentionModel> modelProvider,
      Provider<TitleView> serviceProvider,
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
   * Wraps the constructor so callers can obtain a factory statically; the providers are stored,
   * not invoked.
   */
  public static PictureDetailsPresenter_Factory create(
      Provider<AttentionModel> modelProvider,
      Provider<TitleView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PictureDetailsPresenter_Factory(
        modelProvider,
        serviceProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public PictureDetailsPresenter get() {
    // Constructor arguments are fetched first; the four providers below are not queried until
    // construction succeeds.
    PictureDetailsPresenter instance = new PictureDetailsPresenter(modelProvider.get(), serviceProvider.get());
    PictureDetailsPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PictureDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PictureDetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PictureDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // At this point each of the six providers has been asked exactly once for this instance.
    return instance;
  }
}
