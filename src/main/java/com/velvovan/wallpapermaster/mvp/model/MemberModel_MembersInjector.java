/*
 * Sets MemberModel's package-private mGson and mApplication fields after construction.
 * injectMembers() reads each provider once and delegates to the static injectMGson and
 * injectMApplication setters. MemberModel_Factory calls those setters directly, so a change here
 * affects both injection paths.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberModel_MembersInjector implements MembersInjector<MemberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MemberModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MemberModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null Gson from the provider is stored as null.
   */
  public static void injectMGson(MemberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MemberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
