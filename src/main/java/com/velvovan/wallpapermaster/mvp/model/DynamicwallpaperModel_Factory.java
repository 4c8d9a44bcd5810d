/*
 * Produces DynamicwallpaperModel objects for Dagger. The repository manager goes to the
 * constructor, and the Gson and Application fields are then set through
 * DynamicwallpaperModel_MembersInjector. The factory keeps only the three providers and asks each
 * of them for a value on every get call.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicwallpaperModel_Factory implements Factory<DynamicwallpaperModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicwallpaperModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicwallpaperModel get() {
    // A new model is constructed on each call; this class holds no cached instance.
    DynamicwallpaperModel instance = new DynamicwallpaperModel(repositoryManagerProvider.get());
    DynamicwallpaperModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both fields are assigned before the return, Gson first and Application second.
    DynamicwallpaperModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicwallpaperModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicwallpaperModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication remain null unless they are injected separately
   * afterwards.
   */
  public static DynamicwallpaperModel newInstance(IRepositoryManager repositoryManager) {
    return new DynamicwallpaperModel(repositoryManager);
  }
}
