/*
 * Builds PraisedModel instances for Dagger. It first constructs the model from a repository
 * manager, then sets its Gson and Application fields through the members injector's static
 * setters. Each call to get asks all three providers again, so sharing depends on those providers.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PraisedModel_Factory implements Factory<PraisedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PraisedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PraisedModel get() {
    // Construction comes first because the setters need an existing instance. The model is
    // returned only after both of its fields are filled.
    PraisedModel instance = newInstance(repositoryManagerProvider.get());
    PraisedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PraisedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PraisedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PraisedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model from the repository manager alone. Its Gson and Application stay null until
   * the injector's setters run.
   */
  public static PraisedModel newInstance(IRepositoryManager repositoryManager) {
    return new PraisedModel(repositoryManager);
  }
}
