/*
 * Supplies LoginPresenter objects as a Dagger Factory. It pairs an AccountModel and a ContextView
 * through the presenter's constructor and then sets the four common framework fields via
 * LoginPresenter_MembersInjector. The factory keeps no state beyond its six final providers, so it
 * can be shared, and each get call returns a freshly built presenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.AccountModel;
import com.velvovan.wallpapermaster.contract.ContextView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Yields the AccountModel for the constructor's first parameter.
   */
  private final Provider<AccountModel> modelProvider;

  private final Provider<ContextView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenter_Factory(
      Provider<AccountModel> modelProvider,
      Provider<ContextView> serviceProvider,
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
   * Equivalent to calling the constructor; offered as a static entry point taking the providers in
   * the same order.
   */
  public static LoginPresenter_Factory create(
      Provider<AccountModel> modelProvider,
      Provider<ContextView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenter_Factory(
        modelProvider,
        serviceProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public LoginPresenter get() {
    // Constructor arguments are read before any field injection, so values such as errorHandler
    // are still unset while the constructor runs.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), serviceProvider.get());
    LoginPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four injector calls complete.
    return instance;
  }
}
