/*
 * Assigns SpecialDetailsModel's package-visible mGson and mApplication fields. injectMembers
 * fetches each value from its provider at call time. The static injectMGson and injectMApplication
 * let SpecialDetailsModel_Factory set the same fields without an injector instance.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialDetailsModel_MembersInjector implements MembersInjector<SpecialDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SpecialDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SpecialDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SpecialDetailsModel instance) {
    // Both fields are assigned in turn with no null checks, so whatever the providers return, null
    // included, ends up in the model.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SpecialDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SpecialDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
