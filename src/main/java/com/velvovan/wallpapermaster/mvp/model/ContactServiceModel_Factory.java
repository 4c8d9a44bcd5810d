/*
 * Builds ContactServiceModel objects for Dagger. The repository manager goes into the constructor,
 * and then Gson and Application are assigned through the static setters of
 * ContactServiceModel_MembersInjector. Each get() reads every provider again, so instances share
 * dependencies only through provider scoping. newInstance() covers construction alone, without the
 * field writes.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactServiceModel_Factory implements Factory<ContactServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactServiceModel get() {
    // Construction has to happen before injection because the setters write into an existing
    // object.
    ContactServiceModel instance = newInstance(repositoryManagerProvider.get());
    ContactServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication unassigned by this method; set them separately
   * if they are needed.
   */
  public static ContactServiceModel newInstance(IRepositoryManager repositoryManager) {
    return new ContactServiceModel(repositoryManager);
  }
}
