/*
 * Sets the Gson and Application fields of a PraisedModel that already exists. injectMembers reads
 * the values from the stored providers, and the static setters, also called by the factory, assign
 * given values. These setters write package-private fields, so this class must share the model's
 * package.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraisedModel_MembersInjector implements MembersInjector<PraisedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PraisedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PraisedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PraisedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PraisedModel instance) {
    // Each provider is asked once per call. The order of the two assignments does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PraisedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PraisedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
