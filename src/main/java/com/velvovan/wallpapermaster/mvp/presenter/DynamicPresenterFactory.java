/*
 * Dagger calls get each time it needs a DynamicPresenter, and every call builds a new one. Each
 * call reads every provider again at that moment. Construction comes first and field assignment
 * after, so the presenter's constructor can use only the model and view; the error handler,
 * application, image loader and app manager are not yet assigned while it runs. The static create
 * method gives the same result as calling the constructor.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.DynamicModel;
import com.velvovan.wallpapermaster.contract.DynamicView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DynamicPresenter for Dagger: the model and view go to the constructor, then
 * the four base fields are set.
 */
public final class DynamicPresenterFactory implements Factory<DynamicPresenter> {
  /**
   * The class stores providers, not values, so each get asks them again. Whether that yields a
   * shared or a new object depends on each provider's scope.
   */
  private final Provider<DynamicModel> modelProvider;

  private final Provider<DynamicView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor only stores the six providers; nothing is resolved until get runs.
   */
  public DynamicPresenterFactory(
      Provider<DynamicModel> modelProvider,
      Provider<DynamicView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DynamicPresenter get() {
    // At this point only the model and view are in the presenter; this factory has not yet set the
    // other four fields.
    DynamicPresenter instance = new DynamicPresenter(modelProvider.get(), viewProvider.get());
    // These fields are written directly, so they must stay visible from this package for the
    // factory to compile.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * A static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static DynamicPresenterFactory create(
      Provider<DynamicModel> modelProvider,
      Provider<DynamicView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DynamicPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
