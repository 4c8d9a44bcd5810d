package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.StatsModel;
import com.velvovan.wallpapermaster.contract.BrowserView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a RingTonePresenter and fills its injected fields.
public final class RingTonePresenterFactory implements b<RingTonePresenter> {
  /**
   * The providers are queried anew on each get(), so returned presenters are not shared.
   */
  private final a<StatsModel> modelProvider;

  private final a<BrowserView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Stores the providers without resolving them.
   */
  public RingTonePresenterFactory(a<StatsModel> modelProvider,
      a<BrowserView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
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
  public RingTonePresenter get() {
    // Only the model and view are usable inside the presenter's constructor.
    RingTonePresenter instance = new RingTonePresenter(modelProvider.get(), viewProvider.get());
    // The remaining fields are assigned post-construction; do not depend on them in the
    // constructor.
    RingTonePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    RingTonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RingTonePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RingTonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor; parameter order must stay the same.
   */
  public static RingTonePresenterFactory create(a<StatsModel> modelProvider,
      a<BrowserView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new RingTonePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
