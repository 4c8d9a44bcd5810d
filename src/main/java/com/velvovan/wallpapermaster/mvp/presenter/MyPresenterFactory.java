package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.PersonalNewsView2;
import com.velvovan.wallpapermaster.contract.UserInfoModel;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MyPresenter from a UserInfoModel and a PersonalNewsView2 view, then injects the shared
 * fields.
 */
public final class MyPresenterFactory implements b<MyPresenter> {
  private final a<UserInfoModel> modelProvider;

  private final a<PersonalNewsView2> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Providers are kept as they are and resolved lazily in get.
   */
  public MyPresenterFactory(a<UserInfoModel> modelProvider, a<PersonalNewsView2> viewProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider, a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyPresenter get() {
    MyPresenter instance = new MyPresenter(modelProvider.get(), viewProvider.get());
    // These fields are set only after construction has finished.
    MyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation helper equivalent to the constructor.
   */
  public static MyPresenterFactory create(a<UserInfoModel> modelProvider,
      a<PersonalNewsView2> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new MyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
