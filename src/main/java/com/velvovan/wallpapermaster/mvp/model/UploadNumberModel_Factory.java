/*
 * Dagger factory producing UploadNumberModel. get builds the model from the repository manager and
 * then sets Gson and Application through UploadNumberModel_MembersInjector's static methods.
 * Because nothing is cached, each get call asks every provider again and returns a new model.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadNumberModel_Factory implements Factory<UploadNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadNumberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UploadNumberModel get() {
    // The instance is created before the setters run because they write to an existing object. Its
    // fields remain null until both injections finish.
    UploadNumberModel instance = newInstance(repositoryManagerProvider.get());
    UploadNumberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UploadNumberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create only wraps the public constructor and takes the same three providers.
   */
  public static UploadNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadNumberModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with mGson and mApplication unset, so a direct caller must inject them
   * afterwards.
   */
  public static UploadNumberModel newInstance(IRepositoryManager repositoryManager) {
    return new UploadNumberModel(repositoryManager);
  }
}
