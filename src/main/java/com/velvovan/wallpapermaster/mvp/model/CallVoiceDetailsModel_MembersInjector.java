/*
 * Fills the mGson and mApplication fields of an already built CallVoiceDetailsModel. injectMembers
 * takes both values from the stored providers, while the static setters take explicit values and
 * are the ones the factory calls right after construction. Each setter writes the field directly,
 * so it depends on those fields being visible inside this package.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallVoiceDetailsModel_MembersInjector implements MembersInjector<CallVoiceDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CallVoiceDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CallVoiceDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CallVoiceDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CallVoiceDetailsModel instance) {
    // Gson is assigned before Application. Neither setter checks for null, so a provider that
    // returns null leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CallVoiceDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CallVoiceDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
