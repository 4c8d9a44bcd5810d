/*
 * Dagger factory that assembles a SpecialModel. get constructs it with the repository manager and
 * then sets Gson and Application through SpecialModel_MembersInjector's static methods. No
 * instance is kept, so each get call pulls from all three providers and returns a fresh model.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialModel_Factory implements Factory<SpecialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpecialModel get() {
    // Construction precedes injection because the setters need an existing object. The fields stay
    // null until the following two calls.
    SpecialModel instance = newInstance(repositoryManagerProvider.get());
    SpecialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpecialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SpecialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Produces a model without Gson or Application, so a direct caller must inject both itself.
   */
  public static SpecialModel newInstance(IRepositoryManager repositoryManager) {
    return new SpecialModel(repositoryManager);
  }
}
