package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.RecordModel;
import com.velvovan.wallpapermaster.contract.SelectableListView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a MyCallShowPresenter and fills its injected fields.
public final class MyCallShowPresenterFactory implements b<MyCallShowPresenter> {
  /**
   * Providers are read per get() call, so no instance is reused.
   */
  private final a<RecordModel> modelProvider;

  private final a<SelectableListView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Stores the providers and defers every lookup to get().
   */
  public MyCallShowPresenterFactory(a<RecordModel> modelProvider,
      a<SelectableListView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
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
  public MyCallShowPresenter get() {
    // Model and view are the only constructor-time dependencies.
    MyCallShowPresenter instance =
        new MyCallShowPresenter(modelProvider.get(), viewProvider.get());
    // The other four fields are set after construction and before the instance is handed out.
    MyCallShowPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MyCallShowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyCallShowPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyCallShowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same parameters and order as the constructor it calls.
   */
  public static MyCallShowPresenterFactory create(a<RecordModel> modelProvider,
      a<SelectableListView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new MyCallShowPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
