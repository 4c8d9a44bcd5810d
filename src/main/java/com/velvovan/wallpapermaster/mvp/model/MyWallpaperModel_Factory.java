/*
 * Produces MyWallpaperModel objects. get builds one from the repository manager its provider
 * returns, then fills the Gson and Application fields through the static setters of
 * MyWallpaperModel_MembersInjector, so callers get a fully set object. Every get call asks all
 * three providers again, so whether objects are reused depends on the providers, not here.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWallpaperModel_Factory implements Factory<MyWallpaperModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWallpaperModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MyWallpaperModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWallpaperModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is passed; mGson and mApplication remain null until injected
   * separately.
   */
  public static MyWallpaperModel newInstance(IRepositoryManager repositoryManager) {
    return new MyWallpaperModel(repositoryManager);
  }

  @Override
  public MyWallpaperModel get() {
    // Construction has to come first because the setters need an existing instance to write into.
    MyWallpaperModel instance = newInstance(repositoryManagerProvider.get());
    MyWallpaperModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyWallpaperModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
