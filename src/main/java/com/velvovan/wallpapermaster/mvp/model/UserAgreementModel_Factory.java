/*
 * Dagger factory for UserAgreementModel. get constructs the model with the repository manager,
 * then fills Gson and Application through UserAgreementModel_MembersInjector's static setters. It
 * holds no instance, so every get call draws from each provider again and hands out a new model.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgreementModel_Factory implements Factory<UserAgreementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserAgreementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserAgreementModel get() {
    // The model is built first because field injection needs an existing object. Both fields stay
    // null until the next two lines run.
    UserAgreementModel instance = newInstance(repositoryManagerProvider.get());
    UserAgreementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserAgreementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the public constructor with the same three providers.
   */
  public static UserAgreementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserAgreementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Yields a bare model without Gson or Application. A caller using it outside get must inject
   * them itself.
   */
  public static UserAgreementModel newInstance(IRepositoryManager repositoryManager) {
    return new UserAgreementModel(repositoryManager);
  }
}
