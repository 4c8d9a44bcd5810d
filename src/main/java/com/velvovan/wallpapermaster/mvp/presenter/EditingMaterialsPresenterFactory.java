package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.wallpapermaster.contract.DateView;
import com.velvovan.wallpapermaster.contract.UpdateUserModel;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates EditingMaterialsPresenter from an UpdateUserModel and a DateView, then injects the
 * shared fields.
 */
public final class EditingMaterialsPresenterFactory implements b<EditingMaterialsPresenter> {
  private final a<UpdateUserModel> modelProvider;

  private final a<DateView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is resolved until get.
   */
  public EditingMaterialsPresenterFactory(a<UpdateUserModel> modelProvider,
      a<DateView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EditingMaterialsPresenter get() {
    EditingMaterialsPresenter instance = new EditingMaterialsPresenter(modelProvider.get(), viewProvider.get());
    // Injection happens after the constructor, so the constructor cannot rely on these fields.
    EditingMaterialsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EditingMaterialsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EditingMaterialsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EditingMaterialsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation helper with the same arguments as the constructor.
   */
  public static EditingMaterialsPresenterFactory create(a<UpdateUserModel> modelProvider,
      a<DateView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new EditingMaterialsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
