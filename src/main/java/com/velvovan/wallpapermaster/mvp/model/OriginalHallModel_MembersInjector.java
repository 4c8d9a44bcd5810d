/*
 * Sets mGson and mApplication on an existing OriginalHallModel. injectMembers takes one value from
 * each stored provider. The static setters do the same assignment for callers that hold the
 * values, as OriginalHallModel_Factory.get does. Nothing is checked, so a null from a provider is
 * written into the field.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OriginalHallModel_MembersInjector implements MembersInjector<OriginalHallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OriginalHallModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OriginalHallModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OriginalHallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are asked again on every call, so injecting twice may replace the fields with
   * different objects.
   */
  @Override
  public void injectMembers(OriginalHallModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OriginalHallModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OriginalHallModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
