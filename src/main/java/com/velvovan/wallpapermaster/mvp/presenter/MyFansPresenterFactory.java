/*
 * Creates MyFansPresenter objects on request. A FansListModel and a RecyclerListView from their
 * providers are passed to the constructor, then MyFansPresenterMembersInjector writes the
 * RxErrorHandler, Application, ImageLoader and AppManager into the new instance. Each get()
 * returns a new presenter and queries all six providers again.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.FansListModel;
import com.velvovan.wallpapermaster.contract.RecyclerListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFansPresenterFactory implements Factory<MyFansPresenter> {
  private final Provider<FansListModel> modelProvider;

  private final Provider<RecyclerListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyFansPresenterFactory(Provider<FansListModel> modelProvider,
      Provider<RecyclerListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyFansPresenter get() {
    // Only the model and view reach the constructor; the remaining fields stay null until the four
    // calls below.
    MyFansPresenter instance = new MyFansPresenter(modelProvider.get(), viewProvider.get());
    // Each call stores the provider's value unchanged into a package-visible field of the
    // presenter.
    MyFansPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyFansPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyFansPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyFansPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; no provider is called here.
   */
  public static MyFansPresenterFactory create(Provider<FansListModel> modelProvider,
      Provider<RecyclerListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyFansPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
