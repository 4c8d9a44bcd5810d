/*
 * Produces OriginalHallModel objects. get constructs one from the provided repository manager,
 * then sets its Gson and Application fields through the static setters of
 * OriginalHallModel_MembersInjector before returning it. Each get call asks all three providers
 * again, so reuse of instances is decided by the providers, not by this class.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OriginalHallModel_Factory implements Factory<OriginalHallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OriginalHallModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static OriginalHallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OriginalHallModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs with the repository manager alone, so mGson and mApplication stay null unless they
   * are injected afterwards.
   */
  public static OriginalHallModel newInstance(IRepositoryManager repositoryManager) {
    return new OriginalHallModel(repositoryManager);
  }

  @Override
  public OriginalHallModel get() {
    // The instance has to exist before the setters can write its fields, so construction comes
    // first.
    OriginalHallModel instance = newInstance(repositoryManagerProvider.get());
    OriginalHallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OriginalHallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
