package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.FansListModel;
import com.velvovan.wallpapermaster.contract.RecyclerListView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MyFansPresenter, passing model and view to the constructor and injecting the other four
 * fields afterwards.
 */
public final class MyFansPresenterFactory implements b<MyFansPresenter> {
  private final a<FansListModel> modelProvider;

  private final a<RecyclerListView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Providers are stored here and not resolved until get.
   */
  public MyFansPresenterFactory(a<FansListModel> modelProvider,
      a<RecyclerListView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyFansPresenter get() {
    MyFansPresenter instance = new MyFansPresenter(modelProvider.get(), viewProvider.get());
    // The injected fields are assigned only after construction, so they are null inside the
    // constructor.
    MyFansPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyFansPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyFansPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyFansPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation helper equivalent to the constructor.
   */
  public static MyFansPresenterFactory create(a<FansListModel> modelProvider,
      a<RecyclerListView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new MyFansPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
