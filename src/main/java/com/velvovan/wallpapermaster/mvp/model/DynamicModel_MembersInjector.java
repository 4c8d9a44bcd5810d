/*
 * Sets the two package-private fields of a DynamicModel. injectMembers takes both values from the
 * stored providers, and the static setters let the factory pass values in directly.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicModel_MembersInjector implements MembersInjector<DynamicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicModel instance) {
    // Gson is set first, then Application. Calling this again replaces both fields with whatever
    // the providers now return.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assignment compiles only because mGson is not private and this class is in DynamicModel's
   * package.
   */
  public static void injectMGson(DynamicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
