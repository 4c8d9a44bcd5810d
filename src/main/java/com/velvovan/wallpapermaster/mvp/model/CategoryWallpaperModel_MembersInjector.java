/*
 * Assigns Gson and Application to an existing CategoryWallpaperModel. injectMembers takes both
 * values from the held providers, and the static setters accept explicit values; the factory uses
 * the setters right after construction. Because the writes go directly to package-private fields,
 * the injector must stay in the model's package.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryWallpaperModel_MembersInjector implements MembersInjector<CategoryWallpaperModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryWallpaperModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CategoryWallpaperModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategoryWallpaperModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CategoryWallpaperModel instance) {
    // Gson is set before Application. No null check is made, so a provider that yields null leaves
    // that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CategoryWallpaperModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CategoryWallpaperModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
