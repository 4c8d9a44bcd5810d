/*
 * Assembles EditingMaterialsPresenter instances from six providers. UpdateUserModel and DateView
 * go into the constructor, while the error handler, Application, image loader and app manager are
 * set afterwards via EditingMaterialsPresenterMembersInjector. Nothing is cached, so every get()
 * builds a new presenter and pulls each provider once.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.DateView;
import com.velvovan.wallpapermaster.contract.UpdateUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditingMaterialsPresenterFactory implements Factory<EditingMaterialsPresenter> {
  /**
   * Model and view providers are the only ones the constructor consumes.
   */
  private final Provider<UpdateUserModel> modelProvider;

  private final Provider<DateView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditingMaterialsPresenterFactory(Provider<UpdateUserModel> modelProvider,
      Provider<DateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public EditingMaterialsPresenter get() {
    // Construction comes before injection, so the constructor sees none of the four injected
    // fields.
    EditingMaterialsPresenter instance = new EditingMaterialsPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, application, image loader, app manager; none of these
    // calls reads another's result.
    EditingMaterialsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EditingMaterialsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EditingMaterialsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EditingMaterialsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory mirroring the constructor; the providers are only stored, not invoked.
   */
  public static EditingMaterialsPresenterFactory create(Provider<UpdateUserModel> modelProvider,
      Provider<DateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditingMaterialsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
