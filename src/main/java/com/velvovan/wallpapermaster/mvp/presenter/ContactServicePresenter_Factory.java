/*
 * Creates ContactServicePresenter instances on request for Dagger. Six providers are kept in final
 * fields and consulted only inside get, so building the factory itself triggers no work. get first
 * constructs the presenter from a VipModel and a TipView, then hands the remaining four
 * dependencies to ContactServicePresenter_MembersInjector one at a time. No instance is cached
 * here, so two get calls yield two separate presenters.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.TipView;
import com.velvovan.wallpapermaster.contract.VipModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactServicePresenter_Factory implements Factory<ContactServicePresenter> {
  /**
   * Source of the VipModel passed as the first constructor argument.
   */
  private final Provider<VipModel> modelProvider;

  private final Provider<TipView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public ContactServicePresenter_Factory(
      Provider<VipModel> modelProvider,
      Provider<TipView> serviceProvider,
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

  public static ContactServicePresenter_Factory create(
      Provider<VipModel> modelProvider,
      Provider<TipView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContactServicePresenter_Factory(
        modelProvider,
        serviceProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public ContactServicePresenter get() {
    // Providers are asked in a fixed order: model, view, error handler, application, image loader,
    // app manager; a provider that throws stops the presenter from being returned.
    ContactServicePresenter instance = new ContactServicePresenter(modelProvider.get(), serviceProvider.get());
    ContactServicePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ContactServicePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ContactServicePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ContactServicePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
