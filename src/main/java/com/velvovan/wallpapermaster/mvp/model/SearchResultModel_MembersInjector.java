/*
 * Assigns the Gson and Application fields of an existing SearchResultModel. injectMembers takes
 * the values from the stored providers, while the static setters, which the factory also calls,
 * take them as arguments. The fields are package-private, so this class must stay in the model's
 * package.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultModel_MembersInjector implements MembersInjector<SearchResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchResultModel instance) {
    // Asks each provider once per call. Gson is assigned before Application, but neither
    // assignment relies on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
