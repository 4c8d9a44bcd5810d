/*
 * Assigns mGson and mApplication on an existing DynamicDetilailsModel. injectMembers takes both
 * values from the stored providers, while the static setters accept values directly and are also
 * used by the factory.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetilailsModel_MembersInjector
    implements MembersInjector<DynamicDetilailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicDetilailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicDetilailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicDetilailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicDetilailsModel instance) {
    // Each call queries both providers in turn, Gson first, and replaces whatever the fields held
    // before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the model's field works only because the field is package-private and
   * this class shares its package.
   */
  public static void injectMGson(DynamicDetilailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicDetilailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
