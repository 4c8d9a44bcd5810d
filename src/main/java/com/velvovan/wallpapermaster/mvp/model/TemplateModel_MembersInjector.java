/*
 * Sets TemplateModel's package-visible mGson and mApplication fields. injectMembers obtains fresh
 * values from the providers each time it runs. The static setters let TemplateModel_Factory assign
 * the fields without building an injector.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateModel_MembersInjector implements MembersInjector<TemplateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TemplateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TemplateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TemplateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TemplateModel instance) {
    // Gson comes before Application. Neither assignment checks for null, so a null from a provider
    // is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TemplateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TemplateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
