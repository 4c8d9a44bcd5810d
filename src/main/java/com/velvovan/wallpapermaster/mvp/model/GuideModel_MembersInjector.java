/*
 * Fills the Gson and Application fields of an existing GuideModel. injectMembers takes both values
 * from the stored providers, while the static setters take one value each and are what
 * GuideModel_Factory uses. Direct field writes work because the fields are package-private and
 * this class is in the same package.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideModel_MembersInjector implements MembersInjector<GuideModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuideModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuideModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GuideModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GuideModel instance) {
    // Each call reads the providers again, so a second injection may overwrite the fields set by
    // the first.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(GuideModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      GuideModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
