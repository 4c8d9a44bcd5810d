/*
 * Assigns mGson and mApplication on a PaymentModel that already exists. injectMembers uses one
 * value from each stored provider, while the static setters serve callers that hold the values,
 * such as PaymentModel_Factory.get. The values are not checked, so a null from a provider is
 * stored as is.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentModel_MembersInjector implements MembersInjector<PaymentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PaymentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PaymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks the providers again, so a second injection can replace both fields with new
   * objects.
   */
  @Override
  public void injectMembers(PaymentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PaymentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PaymentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
