/*
 * Assigns the Gson and Application fields of an existing PrivacyPolicyModel. injectMembers pulls
 * the values from the stored providers, and the static setters take them as arguments and are
 * shared with the factory. The fields are package-private, so this class must stay in the model's
 * package.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyModel_MembersInjector implements MembersInjector<PrivacyPolicyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrivacyPolicyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrivacyPolicyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PrivacyPolicyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyModel instance) {
    // Pulls one value from each provider per call. Gson is set first, though nothing here requires
    // that order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PrivacyPolicyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PrivacyPolicyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
