/*
 * Creates CrbtContentPresenter objects through Dagger's Factory contract. The constructor or the
 * static create method stores six javax.inject providers. get() asks the model and view providers
 * for the constructor arguments. It then passes the other four results to
 * CrbtContentPresenterMembersInjector, which writes them into fields of the new presenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.CollectModel;
import com.velvovan.wallpapermaster.contract.ProgressView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a CrbtContentPresenter and fills its injected fields.
public final class CrbtContentPresenterFactory implements Factory<CrbtContentPresenter> {
  /**
   * The CollectModel and ProgressView providers supply constructor arguments, and the remaining
   * four providers supply fields that are set after construction.
   */
  private final Provider<CollectModel> modelProvider;

  private final Provider<ProgressView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers and calls none of them, so a provider that fails does so later,
   * inside get().
   */
  public CrbtContentPresenterFactory(Provider<CollectModel> modelProvider,
      Provider<ProgressView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public CrbtContentPresenter get() {
    // Each call uses new, so every get() yields a distinct presenter even when the providers hand
    // back shared model or view objects.
    CrbtContentPresenter instance =
        new CrbtContentPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor has returned, so the constructor cannot see these four fields set
    // by this factory.
    CrbtContentPresenterMembersInjector.injectRxErrorHandler(instance,
        rxErrorHandlerProvider.get());
    CrbtContentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CrbtContentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CrbtContentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor with the providers in the same order.
   */
  public static CrbtContentPresenterFactory create(Provider<CollectModel> modelProvider,
      Provider<ProgressView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CrbtContentPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
