/*
 * Builds DubbingDetailsModel objects for Dagger in two stages: the constructor receives the
 * repository manager, then the Gson and Application fields are filled in through the static
 * setters of DubbingDetailsModel_MembersInjector. One provider is held for each dependency, and
 * every one of them is queried again on each get call.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DubbingDetailsModel_Factory implements Factory<DubbingDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DubbingDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DubbingDetailsModel get() {
    // The constructor runs first, so the object exists before its fields are set. mGson and
    // mApplication stay null until the next two lines run.
    DubbingDetailsModel instance = new DubbingDetailsModel(repositoryManagerProvider.get());
    DubbingDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DubbingDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DubbingDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DubbingDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. The caller must set mGson and mApplication before using any method
   * that reads them.
   */
  public static DubbingDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new DubbingDetailsModel(repositoryManager);
  }
}
