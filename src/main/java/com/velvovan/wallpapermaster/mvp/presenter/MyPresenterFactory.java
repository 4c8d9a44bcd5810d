/*
 * Produces MyPresenter instances backed by a UserInfoModel and a PersonalNewsView2. Those two come
 * from providers into the constructor, after which MyPresenterMembersInjector sets the error
 * handler, Application, image loader and app manager. A new presenter is made on every get(), with
 * every provider queried afresh.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.PersonalNewsView2;
import com.velvovan.wallpapermaster.contract.UserInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPresenterFactory implements Factory<MyPresenter> {
  private final Provider<UserInfoModel> modelProvider;

  private final Provider<PersonalNewsView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPresenterFactory(Provider<UserInfoModel> modelProvider, Provider<PersonalNewsView2> viewProvider,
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
  public MyPresenter get() {
    // Constructor first, then the field setters, so the injected fields are unavailable inside
    // MyPresenter's constructor.
    MyPresenter instance = new MyPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run in a fixed order, each taking one fresh value from its provider.
    MyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor; the providers are held, not resolved, until get() runs.
   */
  public static MyPresenterFactory create(Provider<UserInfoModel> modelProvider,
      Provider<PersonalNewsView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
