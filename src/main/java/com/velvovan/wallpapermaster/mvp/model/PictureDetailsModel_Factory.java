/*
 * Builds PictureDetailsModel instances for Dagger. get constructs the model with a repository
 * manager, then fills its Gson and Application fields through the members injector's static
 * setters. Every call to get asks each provider again, so whether instances are shared depends on
 * the providers handed to create.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureDetailsModel_Factory implements Factory<PictureDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PictureDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PictureDetailsModel get() {
    // The two fields are not constructor parameters, so they can only be set after construction.
    // The returned model is complete only once both setters have run.
    PictureDetailsModel instance = newInstance(repositoryManagerProvider.get());
    PictureDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PictureDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PictureDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PictureDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without setting its fields. A caller that uses only this method gets a
   * model whose Gson and Application are still null.
   */
  public static PictureDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new PictureDetailsModel(repositoryManager);
  }
}
