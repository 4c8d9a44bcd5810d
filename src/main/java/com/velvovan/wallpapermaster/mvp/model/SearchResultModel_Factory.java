/*
 * Builds SearchResultModel instances for Dagger. get constructs the model from a repository
 * manager, then sets its Gson and Application fields through the members injector's static
 * setters. Each call to get queries all three providers again, so whether instances are shared is
 * up to the providers passed to create.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultModel_Factory implements Factory<SearchResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchResultModel get() {
    // The setters need an existing instance, so construction comes first. The model is returned
    // only once both of its fields are assigned.
    SearchResultModel instance = newInstance(repositoryManagerProvider.get());
    SearchResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without setting its fields. A caller using only this method gets null Gson
   * and Application.
   */
  public static SearchResultModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchResultModel(repositoryManager);
  }
}
