/*
 * Builds SpecialDetailsPresenter objects for Dagger. get() supplies a SubjectListModel and a
 * ListScreenView to the constructor and then calls SpecialDetailsPresenterMembersInjector for the
 * error handler, application, image loader and app manager. That injector stores the application
 * in the presenter's utils field rather than one named application, so code reading it on this
 * presenter goes through utils.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.ListScreenView;
import com.velvovan.wallpapermaster.contract.SubjectListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialDetailsPresenterFactory implements Factory<SpecialDetailsPresenter> {
  private final Provider<SubjectListModel> modelProvider;

  /**
   * Supplies the ListScreenView used as the presenter's second constructor argument.
   */
  private final Provider<ListScreenView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stored unchecked; each provider is first called inside get().
   */
  public SpecialDetailsPresenterFactory(
      Provider<SubjectListModel> modelProvider,
      Provider<ListScreenView> serviceProvider,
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
  public SpecialDetailsPresenter get() {
    // Creates a fresh presenter per call, with providers asked in argument order, model first.
    SpecialDetailsPresenter instance =
        new SpecialDetailsPresenter(
            modelProvider.get(), serviceProvider.get());
    // Setter calls follow construction in a fixed order, so if one provider throws, the partly
    // filled presenter is dropped and never returned.
    SpecialDetailsPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SpecialDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SpecialDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SpecialDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static SpecialDetailsPresenterFactory create(
      Provider<SubjectListModel> modelProvider,
      Provider<ListScreenView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SpecialDetailsPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
