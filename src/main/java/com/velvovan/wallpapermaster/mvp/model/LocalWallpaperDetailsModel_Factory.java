/*
 * Builds LocalWallpaperDetailsModel instances for Dagger. get() constructs the model with the
 * repository manager, then assigns mGson and mApplication through the static setters of
 * LocalWallpaperDetailsModel_MembersInjector. The three providers are stored by the constructor or
 * create() and read again on every get(), so each call returns a new model.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalWallpaperDetailsModel_Factory implements Factory<LocalWallpaperDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalWallpaperDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocalWallpaperDetailsModel get() {
    // Construction precedes injection because the Gson and Application dependencies are fields
    // that need an existing object.
    LocalWallpaperDetailsModel instance = new LocalWallpaperDetailsModel(repositoryManagerProvider.get());
    LocalWallpaperDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocalWallpaperDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocalWallpaperDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocalWallpaperDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link LocalWallpaperDetailsModel#LocalWallpaperDetailsModel(IRepositoryManager)}. */
  public static LocalWallpaperDetailsModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs, so the model comes back with null mGson and mApplication.
    return new LocalWallpaperDetailsModel(repositoryManager);
  }
}
