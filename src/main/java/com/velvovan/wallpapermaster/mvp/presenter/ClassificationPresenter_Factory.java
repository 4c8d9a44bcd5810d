/*
 * Builds ClassificationPresenter objects for Dagger through its Factory interface. The six
 * providers are captured once, at construction or through create, and read on each get call. get
 * passes the model and view providers' values to the presenter constructor, then fills the error
 * handler, application, image loader and app manager fields through
 * ClassificationPresenter_MembersInjector. Each get call makes a new presenter; any sharing of the
 * supplied objects depends on the providers.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.MainListView;
import com.velvovan.wallpapermaster.contract.SourceListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassificationPresenter_Factory implements Factory<ClassificationPresenter> {
  /**
   * Supplies the first constructor argument; serviceProvider supplies the second.
   */
  private final Provider<SourceListModel> modelProvider;

  private final Provider<MainListView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClassificationPresenter_Factory(
      Provider<SourceListModel> modelProvider,
      Provider<MainListView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static alternative to the constructor that returns a new factory holding the same six
   * providers; it does not call any provider.
   */
  public static ClassificationPresenter_Factory create(
      Provider<SourceListModel> modelProvider,
      Provider<MainListView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClassificationPresenter_Factory(
        modelProvider,
        serviceProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public ClassificationPresenter get() {
    // The four field injections below happen only after this constructor returns, so the
    // constructor cannot rely on those fields.
    ClassificationPresenter instance = new ClassificationPresenter(modelProvider.get(), serviceProvider.get());
    ClassificationPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ClassificationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ClassificationPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClassificationPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
