/*
 * Dagger factory for TemplateModel. get constructs the model with the repository manager, then
 * injects Gson and Application via TemplateModel_MembersInjector's static setters. The factory
 * stores nothing between calls: each get queries all providers anew and returns a separate
 * instance.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateModel_Factory implements Factory<TemplateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TemplateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TemplateModel get() {
    // The model must exist before its fields can be written. Both fields hold null until the two
    // injections below complete.
    TemplateModel instance = newInstance(repositoryManagerProvider.get());
    TemplateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TemplateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TemplateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TemplateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model lacks Gson and Application. A caller using this directly must set them
   * itself.
   */
  public static TemplateModel newInstance(IRepositoryManager repositoryManager) {
    return new TemplateModel(repositoryManager);
  }
}
