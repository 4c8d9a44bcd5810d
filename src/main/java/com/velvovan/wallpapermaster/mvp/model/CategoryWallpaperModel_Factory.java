/*
 * Produces CategoryWallpaperModel objects for Dagger by constructing each one with the repository
 * manager and then assigning Gson and Application through the static setters of
 * CategoryWallpaperModel_MembersInjector. Every get() reads all three providers anew, so sharing
 * depends on provider scoping. create() wires the three providers into a factory, and
 * newInstance() offers construction without field injection.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryWallpaperModel_Factory implements Factory<CategoryWallpaperModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryWallpaperModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CategoryWallpaperModel get() {
    // Construction precedes injection because the setters need an instance to write into;
    // reversing the order is not possible.
    CategoryWallpaperModel instance = newInstance(repositoryManagerProvider.get());
    CategoryWallpaperModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CategoryWallpaperModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CategoryWallpaperModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategoryWallpaperModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are not assigned here, so a caller using this method alone must inject
   * them separately.
   */
  public static CategoryWallpaperModel newInstance(IRepositoryManager repositoryManager) {
    return new CategoryWallpaperModel(repositoryManager);
  }
}
