/*
 * Builds RingToneModel instances for Dagger. get constructs the model from a repository manager,
 * then sets its Gson and Application fields through the members injector's static setters.
 * Providers are asked anew on every call to get, so any sharing of instances comes from the
 * providers passed to create.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingToneModel_Factory implements Factory<RingToneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RingToneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RingToneModel get() {
    // Injection has to follow construction because Gson and Application are fields rather than
    // constructor parameters. The model is returned only after both are set.
    RingToneModel instance = newInstance(repositoryManagerProvider.get());
    RingToneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RingToneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RingToneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RingToneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without touching its fields. Gson and Application stay null until the
   * setters run.
   */
  public static RingToneModel newInstance(IRepositoryManager repositoryManager) {
    return new RingToneModel(repositoryManager);
  }
}
