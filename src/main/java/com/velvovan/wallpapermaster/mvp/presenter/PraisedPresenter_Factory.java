/*
 * Serves PraisedPresenter instances through Dagger's Factory contract. Each get call takes a
 * GoodsListModel and a ListView from their providers, creates the presenter with them, then sets
 * four framework fields via PraisedPresenter_MembersInjector before returning it. The factory
 * stores only the providers, so the lifetime and sharing of every supplied object is decided by
 * those providers.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.GoodsListModel;
import com.velvovan.wallpapermaster.contract.ListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PraisedPresenter_Factory implements Factory<PraisedPresenter> {
  /**
   * Source of the GoodsListModel for the constructor.
   */
  private final Provider<GoodsListModel> modelProvider;

  private final Provider<ListView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Plain capture of the providers in the order get later uses them.
   */
  public PraisedPresenter_Factory(
      Provider<GoodsListModel> modelProvider,
      Provider<ListView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static PraisedPresenter_Factory create(
      Provider<GoodsListModel> modelProvider,
      Provider<ListView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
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
    // A fresh presenter is made on every call; nothing is cached between calls.
    PraisedPresenter instance = new PraisedPresenter(modelProvider.get(), serviceProvider.get());
    // Field injection runs after the constructor, so code in the constructor sees these fields
    // unset.
    PraisedPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PraisedPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PraisedPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PraisedPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
