/*
 * Creates EditingMaterialsModel objects for Dagger. It passes the repository manager to the
 * constructor and then fills mGson and mApplication through
 * EditingMaterialsModel_MembersInjector's static setters. The three providers are stored unchanged
 * and queried again on each get call.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditingMaterialsModel_Factory implements Factory<EditingMaterialsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditingMaterialsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditingMaterialsModel get() {
    // Constructor injection happens first; at this point the object exists but its two fields are
    // still null.
    EditingMaterialsModel instance = new EditingMaterialsModel(repositoryManagerProvider.get());
    // mGson must be set before the model is returned, because updateUser serializes its map with
    // it.
    EditingMaterialsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditingMaterialsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditingMaterialsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditingMaterialsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so updateUser would fail until mGson is assigned.
   */
  public static EditingMaterialsModel newInstance(IRepositoryManager repositoryManager) {
    return new EditingMaterialsModel(repositoryManager);
  }
}
