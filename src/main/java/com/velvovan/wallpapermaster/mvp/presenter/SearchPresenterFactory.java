/*
 * Creates SearchPresenter objects through Dagger's Factory contract. get() supplies a SearchModel
 * and a FollowListView to the constructor. It then passes the error handler, application, image
 * loader and app manager to SearchPresenterMembersInjector. No provider is called before get().
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.SearchModel;
import com.velvovan.wallpapermaster.contract.FollowListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a SearchPresenter and fills its injected fields.
public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  /**
   * The first two providers produce constructor arguments, and the last four produce
   * post-construction fields.
   */
  private final Provider<SearchModel> modelProvider;

  private final Provider<FollowListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only, so any provider error shows up later, in get().
   */
  public SearchPresenterFactory(Provider<SearchModel> modelProvider,
      Provider<FollowListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public SearchPresenter get() {
    // new is applied on each call, giving a distinct presenter per get().
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor, so those fields are still unset by this factory during
    // construction.
    SearchPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * An alternative to the constructor with an identical parameter order.
   */
  public static SearchPresenterFactory create(Provider<SearchModel> modelProvider,
      Provider<FollowListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
