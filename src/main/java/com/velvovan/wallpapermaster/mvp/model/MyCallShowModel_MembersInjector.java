/*
 * Fills MyCallShowModel's Gson and Application fields after the object exists. injectMembers()
 * draws one value from each provider and passes it to the matching static setter.
 * MyCallShowModel_Factory calls those setters itself, so altering them changes both the factory
 * path and the injector path.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCallShowModel_MembersInjector implements MembersInjector<MyCallShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCallShowModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCallShowModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCallShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCallShowModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the package-private field, with no null check or copy.
   */
  public static void injectMGson(MyCallShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyCallShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
