/*
 * Assigns the package-visible mGson and mApplication of an existing MyRingModel. injectMembers
 * takes one value from each stored provider, while the static setters serve callers that already
 * hold the values, as MyRingModel_Factory.get does. No null check is made, so a null from a
 * provider is stored as is.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRingModel_MembersInjector implements MembersInjector<MyRingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyRingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyRingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyRingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are asked on every call, so injecting again can swap in new objects.
   */
  @Override
  public void injectMembers(MyRingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyRingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyRingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
