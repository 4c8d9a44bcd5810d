/*
 * Creates MyAttentionPresenter objects through Dagger's Factory contract. The six providers stay
 * untouched until get(). There a FollowModel and a ScrollListView go to the constructor, and the
 * error handler, application, image loader and app manager are written in order by
 * MyAttentionPresenterMembersInjector.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.FollowModel;
import com.velvovan.wallpapermaster.contract.ScrollListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds a MyAttentionPresenter and fills its injected fields.
public final class MyAttentionPresenterFactory implements Factory<MyAttentionPresenter> {
  /**
   * The model and view providers feed the constructor, and the remaining providers feed fields
   * afterwards.
   */
  private final Provider<FollowModel> modelProvider;

  private final Provider<ScrollListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only saves references, so a broken provider stays unnoticed until get() calls it.
   */
  public MyAttentionPresenterFactory(Provider<FollowModel> modelProvider,
      Provider<ScrollListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public MyAttentionPresenter get() {
    // new is used on each call, so get() never returns a previously built presenter.
    MyAttentionPresenter instance =
        new MyAttentionPresenter(modelProvider.get(), viewProvider.get());
    // Construction has already finished at this point, so the presenter's constructor cannot
    // depend on these four values from this factory.
    MyAttentionPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MyAttentionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyAttentionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyAttentionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same outcome as the constructor, using the same parameter order.
   */
  public static MyAttentionPresenterFactory create(Provider<FollowModel> modelProvider,
      Provider<ScrollListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyAttentionPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
