/*
 * Writes a Gson and an Application into a WallpaperPreviewModel's package-private fields after the
 * model is constructed. injectMembers reads each provider once per call and hands the values to
 * two static setters. The factory calls those setters directly with values it already holds.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpaperPreviewModel_MembersInjector implements MembersInjector<WallpaperPreviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WallpaperPreviewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WallpaperPreviewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WallpaperPreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WallpaperPreviewModel instance) {
    // Gson is assigned before Application; neither assignment depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can reuse it without an injector object; it overwrites any earlier
   * value.
   */
  public static void injectMGson(WallpaperPreviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WallpaperPreviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
