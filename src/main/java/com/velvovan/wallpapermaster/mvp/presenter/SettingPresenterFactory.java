/*
 * Builds SettingPresenter objects for a LogOffModel and an EmptyView2. get() constructs the
 * presenter from those two providers and then uses SettingPresenterMembersInjector to set the
 * error handler, Application, image loader and app manager. Each call yields a new presenter and
 * re-reads all six providers.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.EmptyView2;
import com.velvovan.wallpapermaster.contract.LogOffModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<LogOffModel> modelProvider;

  private final Provider<EmptyView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingPresenterFactory(Provider<LogOffModel> modelProvider, Provider<EmptyView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    // The model and view are the only constructor inputs; the injected fields are still null at
    // this point.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), viewProvider.get());
    SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Together with the calls before and after it, this fills every injectable field before the
    // presenter is returned.
    SettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SettingPresenterFactory create(Provider<LogOffModel> modelProvider,
      Provider<EmptyView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Mirrors the constructor; no dependency is resolved until get().
    return new SettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
