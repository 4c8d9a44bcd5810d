/*
 * Fills the Gson and Application fields of an existing PictureDetailsModel. injectMembers takes
 * the values from the stored providers, while the static setters take them directly, and the
 * factory calls those same setters. The setters write package-private fields, so this class must
 * stay in the model's package.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureDetailsModel_MembersInjector implements MembersInjector<PictureDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PictureDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PictureDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PictureDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PictureDetailsModel instance) {
    // Asks each provider once per call and sets Gson before Application. Neither assignment
    // depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PictureDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PictureDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
