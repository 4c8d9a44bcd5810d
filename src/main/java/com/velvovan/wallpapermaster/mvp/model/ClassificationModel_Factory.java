/*
 * Supplies ClassificationModel instances to Dagger. get() constructs the model with the repository
 * manager and then writes Gson and Application through the static setters of
 * ClassificationModel_MembersInjector. The three providers are queried on each get(), so instances
 * share dependencies only to the extent that those providers are scoped. create() builds the
 * factory from its providers.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassificationModel_Factory implements Factory<ClassificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassificationModel get() {
    // The model exists before its fields are set, because the setters assign into an instance.
    ClassificationModel instance = newInstance(repositoryManagerProvider.get());
    ClassificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClassificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassificationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction without field injection; mGson and mApplication stay for the caller to set.
   */
  public static ClassificationModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassificationModel(repositoryManager);
  }
}
