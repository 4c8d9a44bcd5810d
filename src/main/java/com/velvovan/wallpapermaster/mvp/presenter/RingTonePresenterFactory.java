/*
 * Creates RingTonePresenter objects through Dagger's Factory contract. get() hands a StatsModel
 * and a BrowserView to the constructor, then fills four more fields through
 * RingTonePresenterMembersInjector. The six providers are only stored until get() runs.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.StatsModel;
import com.velvovan.wallpapermaster.contract.BrowserView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a RingTonePresenter and fills its injected fields.
public final class RingTonePresenterFactory implements Factory<RingTonePresenter> {
  /**
   * The StatsModel and BrowserView providers serve the constructor, and the remaining four serve
   * later field injection.
   */
  private final Provider<StatsModel> modelProvider;

  private final Provider<BrowserView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references without resolving them, so provider failures wait until get().
   */
  public RingTonePresenterFactory(Provider<StatsModel> modelProvider,
      Provider<BrowserView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public RingTonePresenter get() {
    // Every get() builds a new presenter, even if the providers share their objects.
    RingTonePresenter instance = new RingTonePresenter(modelProvider.get(), viewProvider.get());
    // Follows construction, so the presenter's constructor cannot rely on these values being set
    // by this factory.
    RingTonePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    RingTonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RingTonePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RingTonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the providers in the same order.
   */
  public static RingTonePresenterFactory create(Provider<StatsModel> modelProvider,
      Provider<BrowserView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RingTonePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
