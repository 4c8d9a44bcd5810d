package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.AttentionModel;
import com.velvovan.wallpapermaster.contract.TitleView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PictureDetailsPresenter from an AttentionModel and a TitleView, then fills four fields.
 */
public final class PictureDetailsPresenter_Factory implements b<PictureDetailsPresenter> {
  private final a<AttentionModel> modelProvider;

  private final a<TitleView> serviceProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Only stores the providers. No dependency is created until get().
   */
  public PictureDetailsPresenter_Factory(
      a<AttentionModel> modelProvider,
      a<TitleView> serviceProvider,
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
   * Static twin of the constructor. A new factory is returned on each call.
   */
  public static PictureDetailsPresenter_Factory create(
      a<AttentionModel> modelProvider,
      a<TitleView> serviceProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new PictureDetailsPresenter_Factory(
        modelProvider,
        serviceProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public PictureDetailsPresenter get() {
    // Each get() yields a separate presenter and calls every provider once. Fields injected below
    // are still null inside the constructor.
    PictureDetailsPresenter instance = new PictureDetailsPresenter(modelProvider.get(), serviceProvider.get());
    // Field injection needs an existing instance, so it follows construction.
    PictureDetailsPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PictureDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PictureDetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PictureDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
