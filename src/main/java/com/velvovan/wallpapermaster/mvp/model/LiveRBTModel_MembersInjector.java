/*
 * Writes Gson and Application into the package-private fields of an existing LiveRBTModel.
 * injectMembers pulls both values from stored providers, and the two static setters each write one
 * given value; LiveRBTModel_Factory uses the setters. Sharing the model's package is what makes
 * the direct field access compile.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRBTModel_MembersInjector implements MembersInjector<LiveRBTModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRBTModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveRBTModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveRBTModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveRBTModel instance) {
    // The providers are read on every call, so repeated injection may swap in different Gson or
    // Application objects.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(LiveRBTModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LiveRBTModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
