/*
 * Produces AnAssociationDetailsPresenter objects for Dagger from six providers kept in final
 * fields. get() resolves the CommunityModel and AssociationView providers for the constructor. It
 * then routes the new presenter through AnAssociationDetailsPresenterMembersInjector to set the
 * error handler, application, image loader and app manager, with one provider call each. Nothing
 * is cached between calls.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.AssociationView;
import com.velvovan.wallpapermaster.contract.CommunityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnAssociationDetailsPresenterFactory implements Factory<AnAssociationDetailsPresenter> {
  private final Provider<CommunityModel> modelProvider;

  /**
   * Yields the AssociationView handed to the presenter as its second constructor argument.
   */
  private final Provider<AssociationView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The parameter order here and in create() is the same: model, view, error handler, application,
   * image loader, app manager.
   */
  public AnAssociationDetailsPresenterFactory(
      Provider<CommunityModel> modelProvider,
      Provider<AssociationView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AnAssociationDetailsPresenter get() {
    // Constructor arguments are resolved left to right, model before view. The injector calls that
    // follow run only after construction, so those four fields are still unset by this factory
    // while the presenter's constructor runs.
    AnAssociationDetailsPresenter instance = new AnAssociationDetailsPresenter(modelProvider.get(), serviceProvider.get());
    AnAssociationDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnAssociationDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AnAssociationDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnAssociationDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that forwards to the constructor unchanged.
   */
  public static AnAssociationDetailsPresenterFactory create(
      Provider<CommunityModel> modelProvider,
      Provider<AssociationView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AnAssociationDetailsPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
