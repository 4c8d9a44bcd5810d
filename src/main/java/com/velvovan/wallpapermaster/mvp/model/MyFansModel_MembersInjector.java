/*
 * Sets MyFansModel's package-private Gson and Application fields on an existing instance.
 * injectMembers() reads one value from each provider and calls the matching static setter.
 * MyFansModel_Factory calls those setters directly, so both injection routes rely on them.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansModel_MembersInjector implements MembersInjector<MyFansModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFansModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyFansModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFansModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyFansModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment; a later call replaces the earlier value.
   */
  public static void injectMGson(MyFansModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyFansModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
