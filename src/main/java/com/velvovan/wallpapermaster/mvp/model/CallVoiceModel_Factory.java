/*
 * Creates CallVoiceModel instances for Dagger. get() constructs the model with the repository
 * manager and then sets mGson and mApplication through the static setters of
 * CallVoiceModel_MembersInjector. The providers are read on every get(), so sharing between
 * instances comes from provider scoping and not from this factory.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallVoiceModel_Factory implements Factory<CallVoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CallVoiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CallVoiceModel get() {
    // The constructor takes only the repository manager; the other two dependencies arrive as
    // field writes immediately afterwards.
    CallVoiceModel instance = newInstance(repositoryManagerProvider.get());
    CallVoiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CallVoiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CallVoiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CallVoiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bare construction that leaves mGson and mApplication for the caller to assign if the model
   * needs them.
   */
  public static CallVoiceModel newInstance(IRepositoryManager repositoryManager) {
    return new CallVoiceModel(repositoryManager);
  }
}
