/*
 * Builds LiveRBTPresenter objects. The anchor model and recycler screen view from their providers
 * become constructor arguments. The error handler, application, image loader and app manager are
 * then written into fields through LiveRBTPresenterMembersInjector. Providers are stored untouched
 * until get(), and each get() produces a new presenter from fresh provider calls.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.AnchorModel;
import com.velvovan.wallpapermaster.contract.RecyclerScreenView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRBTPresenterFactory implements Factory<LiveRBTPresenter> {
  /**
   * Only the provider is stored here; the model itself is requested once per presenter built.
   */
  private final Provider<AnchorModel> modelProvider;

  private final Provider<RecyclerScreenView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LiveRBTPresenterFactory(Provider<AnchorModel> modelProvider,
      Provider<RecyclerScreenView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LiveRBTPresenter get() {
    // The model and view must be obtained before construction, while the remaining four
    // dependencies can only be attached after the object exists.
    LiveRBTPresenter instance = new LiveRBTPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run in a fixed sequence: error handler, application, image loader, app
    // manager. A provider that throws stops the build, and no presenter is returned.
    LiveRBTPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LiveRBTPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LiveRBTPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LiveRBTPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LiveRBTPresenterFactory create(Provider<AnchorModel> modelProvider,
      Provider<RecyclerScreenView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Creates the factory exactly as the constructor would, with the providers in the same
    // positions.
    return new LiveRBTPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
