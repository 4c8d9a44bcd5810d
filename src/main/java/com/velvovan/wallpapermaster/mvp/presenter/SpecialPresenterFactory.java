/*
 * Supplies SpecialPresenter objects to Dagger from a SubjectModel, a ListView2 and four framework
 * providers. get() feeds the first two to the constructor, then SpecialPresenterMembersInjector
 * sets the error handler, application, image loader and app manager. Each request triggers one
 * call on every provider and returns a new presenter, as nothing is cached.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.ListView2;
import com.velvovan.wallpapermaster.contract.SubjectModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialPresenterFactory implements Factory<SpecialPresenter> {
  private final Provider<SubjectModel> modelProvider;

  /**
   * Provides the ListView2 passed as the presenter's second constructor argument.
   */
  private final Provider<ListView2> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the fields; no provider is called until get().
   */
  public SpecialPresenterFactory(
      Provider<SubjectModel> modelProvider,
      Provider<ListView2> serviceProvider,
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
  public SpecialPresenter get() {
    // These field values arrive after the constructor returns, so anything the presenter does in
    // its constructor sees them as not yet set by this factory.
    SpecialPresenter instance = new SpecialPresenter(modelProvider.get(), serviceProvider.get());
    SpecialPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SpecialPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SpecialPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SpecialPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Delegates straight to the constructor.
   */
  public static SpecialPresenterFactory create(
      Provider<SubjectModel> modelProvider,
      Provider<ListView2> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SpecialPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
