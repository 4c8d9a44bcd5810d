/*
 * Injects mGson and mApplication into an existing DynamicwallpaperModel. injectMembers pulls the
 * values from the stored providers, and the static setters take them as arguments and are also
 * used by the factory.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicwallpaperModel_MembersInjector
    implements MembersInjector<DynamicwallpaperModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicwallpaperModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicwallpaperModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicwallpaperModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicwallpaperModel instance) {
    // Each call fetches fresh values from both providers, Gson first, and overwrites any earlier
    // assignment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct write depends on the model field being package-private and on this class being in
   * the same package.
   */
  public static void injectMGson(DynamicwallpaperModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicwallpaperModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
