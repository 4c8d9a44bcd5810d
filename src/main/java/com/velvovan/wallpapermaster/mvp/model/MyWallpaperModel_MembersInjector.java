/*
 * Fills mGson and mApplication on a MyWallpaperModel that already exists. injectMembers draws one
 * value from each stored provider, and the static setters perform the same assignment for callers
 * holding the values, such as MyWallpaperModel_Factory.get. The fields are written without checks,
 * so a null from a provider is kept.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWallpaperModel_MembersInjector implements MembersInjector<MyWallpaperModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWallpaperModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyWallpaperModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyWallpaperModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are asked on each call, so a repeated injection may replace both fields with new
   * objects.
   */
  @Override
  public void injectMembers(MyWallpaperModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyWallpaperModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyWallpaperModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
