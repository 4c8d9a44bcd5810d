/*
 * Creates CrbtContentModel instances for Dagger. get() constructs each model with the repository
 * manager and then assigns Gson and Application via the static setters of
 * CrbtContentModel_MembersInjector. The providers are read on every call, so sharing between
 * instances depends entirely on how they are scoped. create() wires the three providers into a
 * factory.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrbtContentModel_Factory implements Factory<CrbtContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrbtContentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CrbtContentModel get() {
    // The setters need an instance to write into, so construction comes before injection.
    CrbtContentModel instance = newInstance(repositoryManagerProvider.get());
    CrbtContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CrbtContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CrbtContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CrbtContentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction only; mGson and mApplication are left for the caller to set separately.
   */
  public static CrbtContentModel newInstance(IRepositoryManager repositoryManager) {
    return new CrbtContentModel(repositoryManager);
  }
}
