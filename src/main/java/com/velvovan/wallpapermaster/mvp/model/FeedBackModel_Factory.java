/*
 * Builds a fully wired FeedBackModel for Dagger. get() constructs it with the repository manager,
 * then fills its Gson and Application fields through the static setters of
 * FeedBackModel_MembersInjector. The three providers are stored once and read again on every
 * get(), so each call returns a new model.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackModel_Factory implements Factory<FeedBackModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public FeedBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public FeedBackModel get() {
        // Construction must come first. Gson and Application are fields, not constructor
        // parameters, so they can only be set on an object that already exists.
        FeedBackModel instance = new FeedBackModel(repositoryManagerProvider.get());
        FeedBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FeedBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static FeedBackModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new FeedBackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /** Proxies {@link FeedBackModel#FeedBackModel(IRepositoryManager)}. */
    public static FeedBackModel newInstance(IRepositoryManager repositoryManager) {
        // Only the constructor runs here, so mGson and mApplication stay null on the returned
        // model unless the caller injects them afterwards.
        return new FeedBackModel(repositoryManager);
    }
}
