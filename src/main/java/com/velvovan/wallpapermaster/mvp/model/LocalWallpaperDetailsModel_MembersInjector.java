/*
 * Fills the Gson and Application fields of an existing LocalWallpaperDetailsModel. It takes them
 * either from the stored providers in injectMembers or from values passed to the static setters
 * used by LocalWallpaperDetailsModel_Factory. The direct writes rely on the fields being
 * package-private and on this class sharing their package.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalWallpaperDetailsModel_MembersInjector implements MembersInjector<LocalWallpaperDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalWallpaperDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocalWallpaperDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocalWallpaperDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocalWallpaperDetailsModel instance) {
    // The providers are read each time, so a repeated injection may leave the model holding
    // different objects than before.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(LocalWallpaperDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LocalWallpaperDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
