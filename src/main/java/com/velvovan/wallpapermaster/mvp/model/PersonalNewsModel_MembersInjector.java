/*
 * Sets mGson and mApplication on an existing PersonalNewsModel. injectMembers pulls one value from
 * each stored provider. The static setters do the same assignment for callers holding the values,
 * such as PersonalNewsModel_Factory.get. No checks are made, so a null Gson from a provider would
 * be stored and later fail inside the request-building methods.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalNewsModel_MembersInjector implements MembersInjector<PersonalNewsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalNewsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonalNewsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonalNewsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are asked on every call, so injecting again may replace both fields with different
   * objects.
   */
  @Override
  public void injectMembers(PersonalNewsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PersonalNewsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonalNewsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
