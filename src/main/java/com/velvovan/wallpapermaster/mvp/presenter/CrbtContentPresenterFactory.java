package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.CollectModel;
import com.velvovan.wallpapermaster.contract.ProgressView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a CrbtContentPresenter and fills its injected fields.
public final class CrbtContentPresenterFactory implements b<CrbtContentPresenter> {
  /**
   * Each provider is read only inside get(), so every call builds a fresh presenter from fresh
   * provider values.
   */
  private final a<CollectModel> modelProvider;

  private final a<ProgressView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Stores the six providers without calling them; no dependency is resolved until get() runs.
   */
  public CrbtContentPresenterFactory(a<CollectModel> modelProvider,
      a<ProgressView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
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
  public CrbtContentPresenter get() {
    // Model and view go through the constructor, so they exist before any field injection below.
    CrbtContentPresenter instance =
        new CrbtContentPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs only after construction, so the presenter's constructor must not use
    // errorHandler, application, imageLoader or appManager, which are still unset there.
    CrbtContentPresenterMembersInjector.injectRxErrorHandler(instance,
        rxErrorHandlerProvider.get());
    CrbtContentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CrbtContentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CrbtContentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; argument order must match it exactly.
   */
  public static CrbtContentPresenterFactory create(a<CollectModel> modelProvider,
      a<ProgressView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new CrbtContentPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
