/*
 * Writes UserAgreementModel's package-visible mGson and mApplication fields. injectMembers reads
 * the two providers each time it runs. The static setters let UserAgreementModel_Factory set
 * values directly, without an injector object.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAgreementModel_MembersInjector implements MembersInjector<UserAgreementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserAgreementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserAgreementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserAgreementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserAgreementModel instance) {
    // Application is assigned after Gson. Neither setter rejects null, so a provider returning
    // null leaves that field null in the model.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserAgreementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserAgreementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
