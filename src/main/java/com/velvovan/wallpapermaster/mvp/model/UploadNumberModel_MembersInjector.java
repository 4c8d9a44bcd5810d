/*
 * Fills UploadNumberModel's package-visible mGson and mApplication fields. injectMembers pulls
 * current values from both providers. The static setters let UploadNumberModel_Factory assign
 * values it already holds without creating an injector instance.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadNumberModel_MembersInjector implements MembersInjector<UploadNumberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadNumberModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UploadNumberModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UploadNumberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UploadNumberModel instance) {
    // The two fields are set one after the other, Gson first. A null from either provider is
    // stored without complaint.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UploadNumberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UploadNumberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
