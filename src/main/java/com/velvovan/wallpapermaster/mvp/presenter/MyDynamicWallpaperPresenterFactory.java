/*
 * Dagger calls get whenever it needs a MyDynamicWallpaperPresenter, and each call constructs a
 * fresh one. Each call draws new values from all six providers. The presenter is built from an
 * EmptyModel and a SourceView. The error handler, application, image loader and app manager are
 * assigned only after construction, so the presenter's constructor cannot rely on them. The static
 * create method mirrors the constructor.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.EmptyModel;
import com.velvovan.wallpapermaster.contract.SourceView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyDynamicWallpaperPresenter for Dagger: the model and view go to the constructor, then
 * the four base fields are set.
 */
public final class MyDynamicWallpaperPresenterFactory implements Factory<MyDynamicWallpaperPresenter> {
  /**
   * Holding providers instead of resolved objects defers every lookup until get. Whether repeated
   * lookups return one shared object depends on how each provider is scoped.
   */
  private final Provider<EmptyModel> modelProvider;

  private final Provider<SourceView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor stores the providers only; no dependency is resolved here.
   */
  public MyDynamicWallpaperPresenterFactory(
      Provider<EmptyModel> modelProvider,
      Provider<SourceView> viewProvider,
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
  public MyDynamicWallpaperPresenter get() {
    // The constructor receives just the model and view; the other four fields remain unset by this
    // factory until the lines below.
    MyDynamicWallpaperPresenter instance = new MyDynamicWallpaperPresenter(modelProvider.get(), viewProvider.get());
    // These fields are assigned directly, which needs them to be accessible from this package.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Returns a new factory exactly as the constructor would, with the parameters in the same order.
   */
  public static MyDynamicWallpaperPresenterFactory create(
      Provider<EmptyModel> modelProvider,
      Provider<SourceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyDynamicWallpaperPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
