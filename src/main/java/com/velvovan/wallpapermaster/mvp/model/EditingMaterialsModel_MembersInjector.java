/*
 * Fills mGson and mApplication on an existing EditingMaterialsModel. injectMembers reads the
 * stored providers, while the static setters accept values directly and are also called by the
 * factory.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditingMaterialsModel_MembersInjector
    implements MembersInjector<EditingMaterialsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditingMaterialsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditingMaterialsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditingMaterialsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditingMaterialsModel instance) {
    // The Gson field is set before the Application field. Repeating the call overwrites both with
    // fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigning the field from this class works only because it is package-private and both classes
   * share a package.
   */
  public static void injectMGson(EditingMaterialsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditingMaterialsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
