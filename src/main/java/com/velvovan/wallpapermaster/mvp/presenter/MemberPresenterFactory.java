package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.VipMoneyModel;
import com.velvovan.wallpapermaster.contract.TextListView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a MemberPresenter and fills its injected fields.
public final class MemberPresenterFactory implements b<MemberPresenter> {
  /**
   * Providers are held, not values, so each get() call asks them again.
   */
  private final a<VipMoneyModel> modelProvider;

  private final a<TextListView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public MemberPresenterFactory(a<VipMoneyModel> modelProvider,
      a<TextListView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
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
  public MemberPresenter get() {
    // Constructor arguments come first; the four injected fields below are still unset while the
    // constructor runs.
    MemberPresenter instance = new MemberPresenter(modelProvider.get(), viewProvider.get());
    // The fields are filled after construction, so code using them belongs in later methods, not
    // the constructor.
    MemberPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MemberPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MemberPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MemberPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the parameters in the same order.
   */
  public static MemberPresenterFactory create(a<VipMoneyModel> modelProvider,
      a<TextListView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new MemberPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
