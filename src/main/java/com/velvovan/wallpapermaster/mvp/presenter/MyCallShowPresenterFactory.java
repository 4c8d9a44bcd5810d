/*
 * Creates MyCallShowPresenter objects through Dagger's Factory contract. get() obtains a
 * RecordModel and a SelectableListView for the constructor. It then passes four further provider
 * results to MyCallShowPresenterMembersInjector, which sets them as fields. No provider is called
 * before get().
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.RecordModel;
import com.velvovan.wallpapermaster.contract.SelectableListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a MyCallShowPresenter and fills its injected fields.
public final class MyCallShowPresenterFactory implements Factory<MyCallShowPresenter> {
  /**
   * The first two providers produce constructor arguments, and the next four produce values
   * injected after construction.
   */
  private final Provider<RecordModel> modelProvider;

  private final Provider<SelectableListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only, so a failure in any of them is delayed until get().
   */
  public MyCallShowPresenterFactory(Provider<RecordModel> modelProvider,
      Provider<SelectableListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public MyCallShowPresenter get() {
    // Each invocation builds its own presenter with new, regardless of what the providers return.
    MyCallShowPresenter instance =
        new MyCallShowPresenter(modelProvider.get(), viewProvider.get());
    // The constructor has already run, so the presenter cannot use these fields during
    // construction when built by this factory.
    MyCallShowPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MyCallShowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyCallShowPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyCallShowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the providers in the same order.
   */
  public static MyCallShowPresenterFactory create(Provider<RecordModel> modelProvider,
      Provider<SelectableListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCallShowPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
