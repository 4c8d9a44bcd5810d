/*
 * Supplies MyCallShowModel instances to Dagger. get() first constructs the model with the
 * repository manager from its provider. It then passes the model and freshly obtained Gson and
 * Application values to MyCallShowModel_MembersInjector's static setters. Every call produces a
 * new model and pulls a new value from each provider. create() assembles the factory from its
 * providers; newInstance() performs construction without injecting the fields.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCallShowModel_Factory implements Factory<MyCallShowModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MyCallShowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                   Provider<Gson> mGsonProvider,
                                   Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MyCallShowModel get() {
        // Creating the object first is required because the injector setters assign fields on it
        // directly.
        MyCallShowModel instance = new MyCallShowModel(repositoryManagerProvider.get());
        MyCallShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MyCallShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MyCallShowModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                 Provider<Gson> mGsonProvider,
                                                 Provider<Application> mApplicationProvider) {
        return new MyCallShowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs, so mGson and mApplication stay unassigned on the returned model.
     */
    public static MyCallShowModel newInstance(IRepositoryManager repositoryManager) {
        return new MyCallShowModel(repositoryManager);
    }
}
