/*
 * Supplies WallpaperModel instances. get() constructs a model with a repository manager, then sets
 * its Gson and Application fields through the members injector. Each get() call reads all three
 * providers again and returns a new model; this factory keeps no single instance. create() wraps
 * the providers, while newInstance() only runs the constructor and leaves both fields null.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperModel_Factory implements Factory<WallpaperModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WallpaperModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WallpaperModel get() {
    // Construction comes before field injection because the setters write into an existing
    // instance.
    WallpaperModel instance = new WallpaperModel(repositoryManagerProvider.get());
    WallpaperModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WallpaperModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WallpaperModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WallpaperModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the model it returns.
   */
  public static WallpaperModel newInstance(IRepositoryManager repositoryManager) {
    return new WallpaperModel(repositoryManager);
  }
}
