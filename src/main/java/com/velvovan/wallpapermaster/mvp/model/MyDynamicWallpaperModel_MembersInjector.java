/*
 * Assigns MyDynamicWallpaperModel's package-private Gson and Application fields on an already
 * built instance. injectMembers() obtains one value per provider and forwards each to its static
 * setter. MyDynamicWallpaperModel_Factory invokes those same setters straight after construction,
 * so the two injection paths stay identical.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDynamicWallpaperModel_MembersInjector implements MembersInjector<MyDynamicWallpaperModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDynamicWallpaperModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyDynamicWallpaperModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyDynamicWallpaperModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyDynamicWallpaperModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field without validation; a null from the provider is kept as null.
   */
  public static void injectMGson(MyDynamicWallpaperModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyDynamicWallpaperModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
