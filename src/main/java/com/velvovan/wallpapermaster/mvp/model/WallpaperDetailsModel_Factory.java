/*
 * Supplies WallpaperDetailsModel instances. get() builds a model with a repository manager, then
 * fills its Gson and Application fields through the members injector, so every model it returns
 * has all three set. Each get() call reads every provider again and returns a new model; this
 * factory keeps no single instance. newInstance() only runs the constructor and leaves both fields
 * unset.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperDetailsModel_Factory implements Factory<WallpaperDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WallpaperDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WallpaperDetailsModel get() {
    // The constructor runs first because the field setters need an existing object to write into.
    WallpaperDetailsModel instance = new WallpaperDetailsModel(repositoryManagerProvider.get());
    WallpaperDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WallpaperDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WallpaperDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the three providers; nothing is read from them until get() is called.
    return new WallpaperDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null, so they must be injected before
   * addGoods is used.
   */
  public static WallpaperDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new WallpaperDetailsModel(repositoryManager);
  }
}
