package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.MinusTimesModel;
import com.velvovan.wallpapermaster.contract.UrlView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a DynamicDetilailsPresenter and fills its injected fields.
public final class DynamicDetailsPresenterFactory implements b<DynamicDetilailsPresenter> {
  /**
   * Each get() consults these providers again, so every call yields a new presenter.
   */
  private final a<MinusTimesModel> modelProvider;

  private final a<UrlView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Keeps provider references only; no dependency is fetched yet.
   */
  public DynamicDetailsPresenterFactory(a<MinusTimesModel> modelProvider,
      a<UrlView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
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
  public DynamicDetilailsPresenter get() {
    // The presenter class name is spelled differently from this factory; the two names must both
    // be kept as they are.
    DynamicDetilailsPresenter instance =
        new DynamicDetilailsPresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens after construction, so the constructor must not touch these four
    // fields.
    DynamicDetailsPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    DynamicDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DynamicDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DynamicDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor with the same argument order.
   */
  public static DynamicDetailsPresenterFactory create(a<MinusTimesModel> modelProvider,
      a<UrlView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new DynamicDetailsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
