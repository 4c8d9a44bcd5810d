package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.DubbingPlayerModel;
import com.velvovan.wallpapermaster.contract.MediaPreviewView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a DubbingDetailsPresenter and fills its injected fields.
public final class DubbingDetailsPresenterFactory implements b<DubbingDetailsPresenter> {
  /**
   * Each provider is called on every get(), so no presenter instance is cached here.
   */
  private final a<DubbingPlayerModel> modelProvider;

  private final a<MediaPreviewView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Keeps the six providers; none of them is invoked at construction time.
   */
  public DubbingDetailsPresenterFactory(a<DubbingPlayerModel> modelProvider,
      a<MediaPreviewView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DubbingDetailsPresenter get() {
    // Only model and view exist when the presenter's constructor runs.
    DubbingDetailsPresenter instance =
        new DubbingDetailsPresenter(modelProvider.get(), viewProvider.get());
    // The injected fields arrive after construction; moving their use into the constructor would
    // see nulls.
    DubbingDetailsPresenterMembersInjector.injectRxErrorHandler(instance,
        rxErrorHandlerProvider.get());
    DubbingDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DubbingDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DubbingDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Delegates to the constructor with identical parameter order, which must be kept in step.
   */
  public static DubbingDetailsPresenterFactory create(
      a<DubbingPlayerModel> modelProvider, a<MediaPreviewView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider, a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider, a<AppManager> appManagerProvider) {
    return new DubbingDetailsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
