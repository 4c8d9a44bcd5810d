package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.SearchModel;
import com.velvovan.wallpapermaster.contract.FollowListView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a SearchPresenter and fills its injected fields.
public final class SearchPresenterFactory implements b<SearchPresenter> {
  /**
   * Every get() asks these providers again and builds a new presenter.
   */
  private final a<SearchModel> modelProvider;

  private final a<FollowListView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Holds the providers; none is called here.
   */
  public SearchPresenterFactory(a<SearchModel> modelProvider,
      a<FollowListView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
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
  public SearchPresenter get() {
    // Only model and view are available while the presenter's constructor runs.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    // The four injected fields are set afterwards, so constructor code cannot use them.
    SearchPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Thin static wrapper; keep its parameter order matched to the constructor.
   */
  public static SearchPresenterFactory create(a<SearchModel> modelProvider,
      a<FollowListView> viewProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new SearchPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
