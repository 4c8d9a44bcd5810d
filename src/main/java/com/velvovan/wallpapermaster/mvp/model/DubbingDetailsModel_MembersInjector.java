/*
 * Fills the two injectable fields of a DubbingDetailsModel that already exists. This happens
 * either through injectMembers, which reads the stored providers, or through the static setters,
 * which the factory also calls directly.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DubbingDetailsModel_MembersInjector
    implements MembersInjector<DubbingDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DubbingDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DubbingDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DubbingDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DubbingDetailsModel instance) {
    // Gson is fetched and assigned before Application. A second call pulls the providers again and
    // overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly, which compiles only because mGson is not private and this class
   * is in the model's package.
   */
  public static void injectMGson(DubbingDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DubbingDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
