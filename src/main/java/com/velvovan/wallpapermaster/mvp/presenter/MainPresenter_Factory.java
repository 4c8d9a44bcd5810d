/*
 * Produces MainPresenter instances for Dagger. A VipPayModel and an ActivityBaseView are fetched
 * from their providers and passed to the constructor, after which MainPresenter_MembersInjector
 * sets the error handler, application, image loader and app manager. Each provider is called once
 * per get, and nothing is remembered between calls, so every get builds a new presenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.ActivityBaseView;
import com.velvovan.wallpapermaster.contract.VipPayModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<VipPayModel> modelProvider;

  private final Provider<ActivityBaseView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers in the order they are later read by get.
   */
  public MainPresenter_Factory(
      Provider<VipPayModel> modelProvider,
      Provider<ActivityBaseView> serviceProvider,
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

  public static MainPresenter_Factory create(
      Provider<VipPayModel> modelProvider,
      Provider<ActivityBaseView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same result as new MainPresenter_Factory with identical arguments.
    return new MainPresenter_Factory(
        modelProvider,
        serviceProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public MainPresenter get() {
    // If either provider returns null, the null is passed straight into the constructor; this
    // factory performs no checks.
    MainPresenter instance = new MainPresenter(modelProvider.get(), serviceProvider.get());
    // Field injection follows construction, so the presenter only holds these four values once get
    // has finished.
    MainPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
