/*
 * Builds MyFansModel instances for Dagger. get() creates the model with a repository manager from
 * its provider, then sets Gson and Application through MyFansModel_MembersInjector's static
 * setters. Each call constructs a separate model and reads every provider once. create() returns a
 * factory wrapping the given providers; newInstance() is construction without field injection.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFansModel_Factory implements Factory<MyFansModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MyFansModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                               Provider<Gson> mGsonProvider,
                               Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MyFansModel get() {
        // The model must exist before the setters can assign its fields.
        MyFansModel instance = new MyFansModel(repositoryManagerProvider.get());
        MyFansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MyFansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MyFansModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                             Provider<Gson> mGsonProvider,
                                             Provider<Application> mApplicationProvider) {
        return new MyFansModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * No setter runs, so the returned model lacks Gson and Application.
     */
    public static MyFansModel newInstance(IRepositoryManager repositoryManager) {
        return new MyFansModel(repositoryManager);
    }
}
