/*
 * Fills mGson and mApplication on an existing ContactServiceModel. injectMembers uses the held
 * providers, and the static setters accept explicit values, which is the form
 * ContactServiceModel_Factory calls after construction. Each setter is a direct field assignment,
 * which depends on package-private access to the model.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactServiceModel_MembersInjector implements MembersInjector<ContactServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactServiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContactServiceModel instance) {
    // Gson is set first and Application second. Null values from the providers are stored without
    // a check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ContactServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContactServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
