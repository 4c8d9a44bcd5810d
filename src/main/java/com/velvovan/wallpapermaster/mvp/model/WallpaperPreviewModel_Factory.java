/*
 * Supplies WallpaperPreviewModel instances. get() constructs the model with a repository manager,
 * then sets its Gson and Application fields through the members injector, so every model it
 * returns has all three. Each get() call reads every provider again and returns a new model; this
 * factory keeps no single instance. newInstance() only runs the constructor.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperPreviewModel_Factory implements Factory<WallpaperPreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WallpaperPreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WallpaperPreviewModel get() {
    // The constructor must run first, since field injection needs an existing instance to write
    // into.
    WallpaperPreviewModel instance = new WallpaperPreviewModel(repositoryManagerProvider.get());
    WallpaperPreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WallpaperPreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WallpaperPreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none are read until get() is called.
    return new WallpaperPreviewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; callers must inject them separately if they need them.
   */
  public static WallpaperPreviewModel newInstance(IRepositoryManager repositoryManager) {
    return new WallpaperPreviewModel(repositoryManager);
  }
}
