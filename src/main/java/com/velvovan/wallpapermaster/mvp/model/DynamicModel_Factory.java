/*
 * Supplies DynamicModel objects to Dagger. It constructs each one with the repository manager and
 * then injects mGson and mApplication through DynamicModel_MembersInjector's static setters. All
 * three providers are read again on every get call.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicModel_Factory implements Factory<DynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicModel get() {
    // The fields must be set before the object is returned, because the posting methods of
    // DynamicModel serialize with mGson.
    DynamicModel instance = new DynamicModel(repositoryManagerProvider.get());
    DynamicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DynamicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so mGson stays null. The posting methods would fail until mGson is
   * set.
   */
  public static DynamicModel newInstance(IRepositoryManager repositoryManager) {
    return new DynamicModel(repositoryManager);
  }
}
