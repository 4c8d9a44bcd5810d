/*
 * Sets the Gson and Application fields of an existing ClassificationModel. injectMembers draws
 * both from the stored providers, and the static setters take explicit values;
 * ClassificationModel_Factory calls the setters after construction. The writes go straight to
 * package-private fields, so this class has to share the model's package.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationModel_MembersInjector implements MembersInjector<ClassificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassificationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassificationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassificationModel instance) {
    // The providers are asked anew on each call, so a second injection overwrites the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassificationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassificationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
