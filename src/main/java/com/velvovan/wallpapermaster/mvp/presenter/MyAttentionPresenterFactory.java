package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.FollowModel;
import com.velvovan.wallpapermaster.contract.ScrollListView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a MyAttentionPresenter and fills its injected fields.
public final class MyAttentionPresenterFactory implements b<MyAttentionPresenter> {
  /**
   * Holding providers means a new presenter is built on every get() call.
   */
  private final a<FollowModel> modelProvider;

  private final a<ScrollListView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Just stores references; dependency lookup is deferred until get().
   */
  public MyAttentionPresenterFactory(a<FollowModel> modelProvider,
      a<ScrollListView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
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
  public MyAttentionPresenter get() {
    // The constructor sees only the model and view; the other dependencies are still unset.
    MyAttentionPresenter instance =
        new MyAttentionPresenter(modelProvider.get(), viewProvider.get());
    // The four fields are filled after construction, in this order, before the instance is
    // returned.
    MyAttentionPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MyAttentionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyAttentionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyAttentionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory that mirrors the constructor parameters one to one.
   */
  public static MyAttentionPresenterFactory create(a<FollowModel> modelProvider,
      a<ScrollListView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new MyAttentionPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
