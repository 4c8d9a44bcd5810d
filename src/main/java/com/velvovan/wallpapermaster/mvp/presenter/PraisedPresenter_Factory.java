package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.GoodsListModel;
import com.velvovan.wallpapermaster.contract.ListView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PraisedPresenter from a GoodsListModel and a ListView, then fills four fields.
 */
public final class PraisedPresenter_Factory implements b<PraisedPresenter> {
  private final a<GoodsListModel> modelProvider;

  private final a<ListView> serviceProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public PraisedPresenter_Factory(
      a<GoodsListModel> modelProvider,
      a<ListView> serviceProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PraisedPresenter_Factory create(
      a<GoodsListModel> modelProvider,
      a<ListView> serviceProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new PraisedPresenter_Factory(
        modelProvider,
        serviceProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public PraisedPresenter get() {
    // Each call creates a separate presenter. The injected fields are unset during the
    // constructor.
    PraisedPresenter instance = new PraisedPresenter(modelProvider.get(), serviceProvider.get());
    // These writes follow construction because they need the new instance.
    PraisedPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PraisedPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PraisedPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PraisedPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
