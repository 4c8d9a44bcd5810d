/*
 * Creates DynamicDetilailsModel for Dagger: the repository manager goes to the constructor, then
 * mGson and mApplication are set through the members injector's static methods. The three
 * providers are kept as given and queried again on every get call.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetilailsModel_Factory implements Factory<DynamicDetilailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicDetilailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicDetilailsModel get() {
    // Each get call builds a new object, so any reuse across calls depends on scoping outside this
    // class.
    DynamicDetilailsModel instance = new DynamicDetilailsModel(repositoryManagerProvider.get());
    DynamicDetilailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The Application is injected after Gson. Both fields are set before the object is returned,
    // so the caller never sees them unset.
    DynamicDetilailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicDetilailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicDetilailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection. Both fields stay null until they are set separately.
   */
  public static DynamicDetilailsModel newInstance(IRepositoryManager repositoryManager) {
    return new DynamicDetilailsModel(repositoryManager);
  }
}
