/*
 * Supplies LocalVideoDetailsModel instances to Dagger. get() first constructs the model from the
 * repository manager, then sets its Gson and Application fields through the static setters of
 * LocalVideoDetailsModel_MembersInjector. All three providers are captured once and read again on
 * every get(), so each call builds a separate model.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalVideoDetailsModel_Factory implements Factory<LocalVideoDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalVideoDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocalVideoDetailsModel get() {
    // The model has to exist before its field dependencies can be written, which fixes the order
    // construct, then inject Gson, then inject Application.
    LocalVideoDetailsModel instance = new LocalVideoDetailsModel(repositoryManagerProvider.get());
    LocalVideoDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocalVideoDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocalVideoDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocalVideoDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link LocalVideoDetailsModel#LocalVideoDetailsModel(IRepositoryManager)}. */
  public static LocalVideoDetailsModel newInstance(IRepositoryManager repositoryManager) {
    // Runs only the constructor, so the two injected fields stay null until set separately.
    return new LocalVideoDetailsModel(repositoryManager);
  }
}
