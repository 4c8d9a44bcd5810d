/*
 * Produces MyRingModel objects. get constructs one from the provided repository manager, then sets
 * its Gson and Application fields through the static setters of MyRingModel_MembersInjector, so
 * the returned model is complete. Each get call asks all three providers again, so whether
 * instances are reused depends on the providers, not on this class.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRingModel_Factory implements Factory<MyRingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyRingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MyRingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyRingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets only the repository manager; mGson and mApplication stay null until someone injects them.
   */
  public static MyRingModel newInstance(IRepositoryManager repositoryManager) {
    return new MyRingModel(repositoryManager);
  }

  @Override
  public MyRingModel get() {
    // The model must exist before its fields can be assigned, which is why the constructor comes
    // first and the setters follow.
    MyRingModel instance = newInstance(repositoryManagerProvider.get());
    MyRingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyRingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
