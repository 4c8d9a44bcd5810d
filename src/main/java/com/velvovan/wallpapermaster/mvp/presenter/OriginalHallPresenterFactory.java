/*
 * Builds OriginalHallPresenter objects from six providers. The wallpaper model and refresh list
 * view go to the constructor. The error handler, application, image loader and app manager are
 * then written through OriginalHallPresenterMembersInjector. Providers are only saved at factory
 * creation, and each get() resolves all of them again to produce a new presenter.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.RefreshListView;
import com.velvovan.wallpapermaster.contract.WallpaperModel2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OriginalHallPresenterFactory implements Factory<OriginalHallPresenter> {
  /**
   * Held as a provider; the model is requested once per get() call, not when the factory is
   * created.
   */
  private final Provider<WallpaperModel2> modelProvider;

  private final Provider<RefreshListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OriginalHallPresenterFactory(Provider<WallpaperModel2> modelProvider,
      Provider<RefreshListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public OriginalHallPresenter get() {
    // The model is fetched first, then the view, matching the constructor's parameter order; the
    // four remaining dependencies are attached after this line.
    OriginalHallPresenter instance = new OriginalHallPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in the order error handler, application, image loader, app manager, each
    // calling its provider just before assignment.
    OriginalHallPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OriginalHallPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OriginalHallPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OriginalHallPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OriginalHallPresenterFactory create(Provider<WallpaperModel2> modelProvider,
      Provider<RefreshListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor; it passes the six providers through without calling
    // them.
    return new OriginalHallPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
