/*
 * Creates LiveRBTModel instances for Dagger. get() passes the repository manager to the
 * constructor, then sets mGson and mApplication through the static setters of
 * LiveRBTModel_MembersInjector. The providers are kept from create() or the constructor and read
 * again on each get(), so every call yields a new model.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRBTModel_Factory implements Factory<LiveRBTModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LiveRBTModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static LiveRBTModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LiveRBTModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public LiveRBTModel get() {
        // Construction comes first because the remaining two dependencies are fields that need an
        // existing instance.
        LiveRBTModel instance = new LiveRBTModel(this.repositoryManagerProvider.get());
        LiveRBTModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        LiveRBTModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static LiveRBTModel newInstance(IRepositoryManager repositoryManager) {
        // Bypasses field injection, leaving mGson and mApplication null on the returned model.
        return new LiveRBTModel(repositoryManager);
    }
}
