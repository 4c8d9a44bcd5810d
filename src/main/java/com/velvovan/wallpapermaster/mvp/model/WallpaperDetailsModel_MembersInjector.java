/*
 * Writes a Gson and an Application into a WallpaperDetailsModel's package-private fields after the
 * model exists. injectMembers reads each provider once per call and hands the values to the two
 * static setters. The factory calls those setters directly with values it already holds.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpaperDetailsModel_MembersInjector implements MembersInjector<WallpaperDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WallpaperDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WallpaperDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WallpaperDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WallpaperDetailsModel instance) {
    // Gson is assigned before Application, but neither assignment depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the factory can reuse it without building an injector; it overwrites whatever the
   * field held.
   */
  public static void injectMGson(WallpaperDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WallpaperDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
