/*
 * Builds CallVoiceDetailsModel objects for Dagger in two stages: the constructor receives the
 * repository manager, and then the Gson and Application fields are filled through the static
 * setters of CallVoiceDetailsModel_MembersInjector. Each get() call reads all three providers
 * again, so whether two models share a Gson or repository manager depends on how those providers
 * are scoped.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallVoiceDetailsModel_Factory implements Factory<CallVoiceDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CallVoiceDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CallVoiceDetailsModel get() {
    // Construction has to come first because the injector's setters write into an existing
    // instance, so the model returned here leaves get() with both fields assigned.
    CallVoiceDetailsModel instance = newInstance(repositoryManagerProvider.get());
    CallVoiceDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CallVoiceDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CallVoiceDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CallVoiceDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction on its own: mGson and mApplication are not assigned here, so a caller using only
   * this method must set them separately.
   */
  public static CallVoiceDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new CallVoiceDetailsModel(repositoryManager);
  }
}
