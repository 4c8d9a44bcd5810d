/*
 * Produces PaymentModel objects. get constructs one from the provided repository manager and then
 * sets its Gson and Application fields through the static setters of PaymentModel_MembersInjector,
 * so the model is complete when returned. Each get call asks all three providers again, so whether
 * instances are reused depends on the providers, not here.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentModel_Factory implements Factory<PaymentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static PaymentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with its repository manager only; mGson and mApplication stay null unless
   * injected afterwards.
   */
  public static PaymentModel newInstance(IRepositoryManager repositoryManager) {
    return new PaymentModel(repositoryManager);
  }

  @Override
  public PaymentModel get() {
    // Setters need an existing instance, so the constructor call must come before them.
    PaymentModel instance = newInstance(repositoryManagerProvider.get());
    PaymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PaymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
