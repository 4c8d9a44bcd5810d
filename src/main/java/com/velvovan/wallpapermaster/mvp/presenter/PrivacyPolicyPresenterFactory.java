package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.LaunchModel;
import com.velvovan.wallpapermaster.contract.MessageView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a PrivacyPolicyPresenter and fills its injected fields.
public final class PrivacyPolicyPresenterFactory implements b<PrivacyPolicyPresenter> {
  /**
   * Providers are kept instead of values, so each get() call pulls fresh dependencies.
   */
  private final a<LaunchModel> modelProvider;

  private final a<MessageView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Stores the providers only; no provider is invoked here.
   */
  public PrivacyPolicyPresenterFactory(a<LaunchModel> modelProvider,
      a<MessageView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // The model and view are the only dependencies available inside the presenter's constructor.
    PrivacyPolicyPresenter instance =
        new PrivacyPolicyPresenter(modelProvider.get(), viewProvider.get());
    // The remaining four fields are set after construction, so the constructor cannot rely on
    // them.
    PrivacyPolicyPresenterMembersInjector.injectRxErrorHandler(instance,
        rxErrorHandlerProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Thin static wrapper over the constructor; swapping two providers of the same shape would
   * compile yet wire the wrong values.
   */
  public static PrivacyPolicyPresenterFactory create(a<LaunchModel> modelProvider,
      a<MessageView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new PrivacyPolicyPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
