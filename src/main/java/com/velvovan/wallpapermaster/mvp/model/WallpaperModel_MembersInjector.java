/*
 * Assigns a Gson and an Application to a WallpaperModel's package-private fields after
 * construction. injectMembers reads each provider once per call and delegates to two static
 * setters, which the factory also calls directly with values it has already obtained.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpaperModel_MembersInjector implements MembersInjector<WallpaperModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WallpaperModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WallpaperModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WallpaperModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WallpaperModel instance) {
    // Each call asks the providers again, so repeated injection may write different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so callers can inject without an injector object; it replaces any earlier value.
   */
  public static void injectMGson(WallpaperModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WallpaperModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
