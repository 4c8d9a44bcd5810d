/*
 * Dagger calls get to obtain a SearchResultPresenter, and every call returns a new instance. The
 * instance is wired from a SearchSourceModel and a RefreshListView2 passed to its constructor. The
 * error handler, the Application, the image loader and the app manager are each read from their
 * providers on every call and assigned after construction, so the constructor runs without them.
 * The static create method is an alternative to the constructor.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.SearchSourceModel;
import com.velvovan.wallpapermaster.contract.RefreshListView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SearchResultPresenter for Dagger: the model and view go to the constructor, then
 * the four base fields are set.
 */
public final class SearchResultPresenterFactory implements Factory<SearchResultPresenter> {
  /**
   * Providers are kept rather than values, so every get call looks each dependency up again.
   * Whether the same object comes back depends on the provider's scope.
   */
  private final Provider<SearchSourceModel> modelProvider;

  private final Provider<RefreshListView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor only keeps the providers; resolution waits for get.
   */
  public SearchResultPresenterFactory(
      Provider<SearchSourceModel> modelProvider,
      Provider<RefreshListView2> viewProvider,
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
  public SearchResultPresenter get() {
    // Only the model and view are in place when the constructor runs; the other four fields are
    // filled below.
    SearchResultPresenter instance = new SearchResultPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    // The Application from applicationProvider is stored in the presenter's field named utils.
    instance.utils = applicationProvider.get();
    // Direct field writes require these fields to be reachable from this package.
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Builds the same factory as the constructor, with the six providers in the same order.
   */
  public static SearchResultPresenterFactory create(
      Provider<SearchSourceModel> modelProvider,
      Provider<RefreshListView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchResultPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
