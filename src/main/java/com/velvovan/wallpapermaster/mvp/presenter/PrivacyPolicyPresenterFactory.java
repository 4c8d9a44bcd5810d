/*
 * Creates PrivacyPolicyPresenter objects through Dagger's Factory contract. get() takes a
 * LaunchModel and a MessageView from their providers to construct the presenter. It then uses
 * PrivacyPolicyPresenterMembersInjector to set the error handler, application, image loader and
 * app manager in that order.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.LaunchModel;
import com.velvovan.wallpapermaster.contract.MessageView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a PrivacyPolicyPresenter and fills its injected fields.
public final class PrivacyPolicyPresenterFactory implements Factory<PrivacyPolicyPresenter> {
  /**
   * The model and view providers are the constructor inputs, and the other four are injected into
   * fields later.
   */
  private final Provider<LaunchModel> modelProvider;

  private final Provider<MessageView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is invoked here, so errors from them surface only in get().
   */
  public PrivacyPolicyPresenterFactory(Provider<LaunchModel> modelProvider,
      Provider<MessageView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // new runs on every call, so get() produces a distinct presenter each time.
    PrivacyPolicyPresenter instance =
        new PrivacyPolicyPresenter(modelProvider.get(), viewProvider.get());
    // Because injection follows the constructor, none of these four fields is set by this factory
    // while the presenter's constructor executes.
    PrivacyPolicyPresenterMembersInjector.injectRxErrorHandler(instance,
        rxErrorHandlerProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds the same factory as the constructor, with the parameter order kept.
   */
  public static PrivacyPolicyPresenterFactory create(Provider<LaunchModel> modelProvider,
      Provider<MessageView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrivacyPolicyPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
