/*
 * Dagger factory for SpecialDetailsModel. get creates the model with the repository manager and
 * then fills its Gson and Application fields through SpecialDetailsModel_MembersInjector's static
 * setters. Nothing is cached, so every get call queries each provider again and hands back a
 * distinct instance.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialDetailsModel_Factory implements Factory<SpecialDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpecialDetailsModel get() {
    // The object has to exist before its fields can be assigned. Until the next two lines run,
    // both fields are null.
    SpecialDetailsModel instance = newInstance(repositoryManagerProvider.get());
    SpecialDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpecialDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SpecialDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create and the public constructor are equivalent; create only wraps the constructor call.
    return new SpecialDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a bare instance with mGson and mApplication unset. Anyone calling it outside get must
   * inject those fields separately.
   */
  public static SpecialDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new SpecialDetailsModel(repositoryManager);
  }
}
