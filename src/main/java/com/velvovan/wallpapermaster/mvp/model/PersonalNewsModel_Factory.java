/*
 * Produces PersonalNewsModel objects. get constructs one from the provided repository manager,
 * then sets its Gson and Application fields through the static setters of
 * PersonalNewsModel_MembersInjector before returning it. Each get call asks all three providers
 * again, so whether instances are reused is decided by those providers and not by this class.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalNewsModel_Factory implements Factory<PersonalNewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalNewsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static PersonalNewsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalNewsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson null, so a model built only through this method throws a NullPointerException
   * from attention, addGoods or delGoods until Gson is injected.
   */
  public static PersonalNewsModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonalNewsModel(repositoryManager);
  }

  @Override
  public PersonalNewsModel get() {
    // Construction must come first, since the setters write into an existing instance.
    PersonalNewsModel instance = newInstance(repositoryManagerProvider.get());
    PersonalNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonalNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
