/*
 * Writes Gson and Application into an existing CallVoiceModel. injectMembers sets both at once
 * from the stored providers, and the static setters set one field at a time;
 * CallVoiceModel_Factory calls the setters after construction. The assignments go straight to the
 * model's package-private fields.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallVoiceModel_MembersInjector implements MembersInjector<CallVoiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CallVoiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CallVoiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CallVoiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CallVoiceModel instance) {
    // Each call asks the providers again, so injecting the same instance twice replaces the
    // earlier values with whatever the providers return now.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CallVoiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CallVoiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
