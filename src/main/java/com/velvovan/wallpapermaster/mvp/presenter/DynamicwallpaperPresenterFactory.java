/*
 * Builds DynamicwallpaperPresenter objects for Dagger. get() passes the model and view providers'
 * values to the constructor, then fills errorHandler, application, imageLoader and appManager
 * through DynamicwallpaperPresenterMembersInjector. The factory keeps only providers, so each
 * get() call asks every provider again. Whether two presenters share a dependency depends on those
 * providers, not on this class.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.DynamicWallpaperModel2;
import com.velvovan.wallpapermaster.contract.ListRefreshView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicwallpaperPresenterFactory implements Factory<DynamicwallpaperPresenter> {
  /**
   * Supplies a constructor argument together with the view provider; the other four providers feed
   * field injection only.
   */
  private final Provider<DynamicWallpaperModel2> modelProvider;

  private final Provider<ListRefreshView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DynamicwallpaperPresenterFactory(Provider<DynamicWallpaperModel2> modelProvider,
      Provider<ListRefreshView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DynamicwallpaperPresenter get() {
    // The instance must exist before field injection, so the four injected fields are still null
    // while the constructor runs.
    DynamicwallpaperPresenter instance = new DynamicwallpaperPresenter(modelProvider.get(), viewProvider.get());
    // Each setter overwrites one field with a fresh provider value; a provider returning null
    // leaves that field null without error.
    DynamicwallpaperPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DynamicwallpaperPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DynamicwallpaperPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DynamicwallpaperPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; storing the providers here resolves nothing until get() runs.
   */
  public static DynamicwallpaperPresenterFactory create(Provider<DynamicWallpaperModel2> modelProvider,
      Provider<ListRefreshView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DynamicwallpaperPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
