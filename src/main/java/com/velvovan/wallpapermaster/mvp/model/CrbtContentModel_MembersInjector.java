/*
 * Writes Gson and Application into an existing CrbtContentModel. injectMembers takes both values
 * from the stored providers, and the static setters take explicit values; CrbtContentModel_Factory
 * calls the setters after construction. The assignments target package-private fields, so the
 * injector relies on sharing the model's package.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrbtContentModel_MembersInjector implements MembersInjector<CrbtContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CrbtContentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CrbtContentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CrbtContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CrbtContentModel instance) {
    // Repeated calls re-read the providers and overwrite the fields; a null from a provider is
    // stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CrbtContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CrbtContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
