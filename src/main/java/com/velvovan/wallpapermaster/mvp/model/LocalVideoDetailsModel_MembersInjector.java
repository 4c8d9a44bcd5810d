/*
 * Sets the Gson and Application fields of a LocalVideoDetailsModel that has already been
 * constructed. injectMembers takes both values from its stored providers, while each static setter
 * writes one value passed in; LocalVideoDetailsModel_Factory calls the setters directly. The
 * fields are package-private, so this class must stay in the same package.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalVideoDetailsModel_MembersInjector implements MembersInjector<LocalVideoDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalVideoDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocalVideoDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocalVideoDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocalVideoDetailsModel instance) {
    // Providers are read again on each call, so injecting one model twice can replace both fields.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(LocalVideoDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LocalVideoDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
