/*
 * Writes MyAttentionModel's package-private Gson and Application fields onto an existing instance.
 * injectMembers() pulls one value from each provider and routes it through the static setters.
 * MyAttentionModel_Factory uses the same setters right after construction, so both injection
 * routes share this assignment code.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAttentionModel_MembersInjector implements MembersInjector<MyAttentionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAttentionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyAttentionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAttentionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyAttentionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the given Gson as-is; calling it again simply overwrites the previous value.
   */
  public static void injectMGson(MyAttentionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyAttentionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
