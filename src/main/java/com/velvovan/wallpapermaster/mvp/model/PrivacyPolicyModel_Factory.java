/*
 * Builds PrivacyPolicyModel instances for Dagger. get constructs the model with a repository
 * manager and then assigns its Gson and Application through the members injector's static setters.
 * The providers are asked again on every call to get, so whether instances are shared depends on
 * the providers passed to create.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyModel_Factory implements Factory<PrivacyPolicyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrivacyPolicyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrivacyPolicyModel get() {
    // The fields are set after construction because the model's constructor takes only the
    // repository manager. Skipping the two setter calls would return a model with null fields.
    PrivacyPolicyModel instance = newInstance(repositoryManagerProvider.get());
    PrivacyPolicyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PrivacyPolicyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PrivacyPolicyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrivacyPolicyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only. Gson and Application remain null until they are injected
   * separately.
   */
  public static PrivacyPolicyModel newInstance(IRepositoryManager repositoryManager) {
    return new PrivacyPolicyModel(repositoryManager);
  }
}
