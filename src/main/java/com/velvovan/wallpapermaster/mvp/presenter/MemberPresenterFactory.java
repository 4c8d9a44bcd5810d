/*
 * Creates MemberPresenter objects through Dagger's Factory contract. get() pulls a VipMoneyModel
 * and a TextListView from their providers for the constructor. It then fills four more fields
 * through MemberPresenterMembersInjector. The providers are only stored until get() runs.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.VipMoneyModel;
import com.velvovan.wallpapermaster.contract.TextListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a MemberPresenter and fills its injected fields.
public final class MemberPresenterFactory implements Factory<MemberPresenter> {
  /**
   * The VipMoneyModel and TextListView providers serve the constructor, and the rest serve field
   * injection.
   */
  private final Provider<VipMoneyModel> modelProvider;

  private final Provider<TextListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers without calling them, so a provider error only appears in get().
   */
  public MemberPresenterFactory(Provider<VipMoneyModel> modelProvider,
      Provider<TextListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public MemberPresenter get() {
    // A separate presenter comes out of every call, even when the providers return shared objects.
    MemberPresenter instance = new MemberPresenter(modelProvider.get(), viewProvider.get());
    // Runs only once construction has finished, so the four fields are not yet set by this factory
    // during the constructor.
    MemberPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MemberPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MemberPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MemberPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the argument order unchanged.
   */
  public static MemberPresenterFactory create(Provider<VipMoneyModel> modelProvider,
      Provider<TextListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
