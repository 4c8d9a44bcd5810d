/*
 * Sets the Gson and Application fields of an existing RingToneModel. injectMembers takes the
 * values from the stored providers, and the static setters, which the factory also uses, assign
 * them directly. Because the fields are package-private, this class must remain in the model's
 * package.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RingToneModel_MembersInjector implements MembersInjector<RingToneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RingToneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RingToneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RingToneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RingToneModel instance) {
    // Gets one value from each provider per call. The two assignments are independent of each
    // other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RingToneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RingToneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
