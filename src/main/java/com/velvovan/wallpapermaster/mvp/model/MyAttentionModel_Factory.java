/*
 * Creates MyAttentionModel objects for Dagger. get() builds each model from a repository manager
 * supplied by its provider, then writes Gson and Application into it through
 * MyAttentionModel_MembersInjector's static setters. All three providers are consulted on every
 * call, and each call yields a separate model instance. create() wraps the providers in a new
 * factory, while newInstance() covers construction alone.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAttentionModel_Factory implements Factory<MyAttentionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MyAttentionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider,
                                    Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MyAttentionModel get() {
        // The constructor argument is resolved first; the field setters that follow need the
        // finished object.
        MyAttentionModel instance = new MyAttentionModel(repositoryManagerProvider.get());
        MyAttentionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MyAttentionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MyAttentionModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> mGsonProvider,
                                                  Provider<Application> mApplicationProvider) {
        return new MyAttentionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the returned model has neither Gson nor Application set.
     */
    public static MyAttentionModel newInstance(IRepositoryManager repositoryManager) {
        return new MyAttentionModel(repositoryManager);
    }
}
