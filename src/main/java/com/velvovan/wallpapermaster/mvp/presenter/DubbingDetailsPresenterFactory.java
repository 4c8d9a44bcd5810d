/*
 * Creates DubbingDetailsPresenter objects through Dagger's Factory contract. Six providers are
 * stored up front and are only called inside get(). That method builds the presenter from a
 * DubbingPlayerModel and a MediaPreviewView, then hands the error handler, application, image
 * loader and app manager to DubbingDetailsPresenterMembersInjector in that order.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.DubbingPlayerModel;
import com.velvovan.wallpapermaster.contract.MediaPreviewView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a DubbingDetailsPresenter and fills its injected fields.
public final class DubbingDetailsPresenterFactory implements Factory<DubbingDetailsPresenter> {
  /**
   * Only the model and view providers reach the constructor, and the other four are used for field
   * injection afterwards.
   */
  private final Provider<DubbingPlayerModel> modelProvider;

  private final Provider<MediaPreviewView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores references only and resolves nothing, so any failure from a provider appears when get()
   * first calls it.
   */
  public DubbingDetailsPresenterFactory(Provider<DubbingPlayerModel> modelProvider,
      Provider<MediaPreviewView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public DubbingDetailsPresenter get() {
    // Every call constructs a fresh presenter with new, whatever sharing the two providers do.
    DubbingDetailsPresenter instance =
        new DubbingDetailsPresenter(modelProvider.get(), viewProvider.get());
    // Field injection comes after construction, so these values are not yet in place while the
    // presenter's constructor runs.
    DubbingDetailsPresenterMembersInjector.injectRxErrorHandler(instance,
        rxErrorHandlerProvider.get());
    DubbingDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DubbingDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DubbingDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * A static alternative to the constructor that takes the same providers in the same order.
   */
  public static DubbingDetailsPresenterFactory create(
      Provider<DubbingPlayerModel> modelProvider, Provider<MediaPreviewView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DubbingDetailsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
