/*
 * Builds MainModel instances for Dagger. get() asks the repository-manager provider for the
 * constructor argument, then fills the Gson and Application fields through the static setters in
 * MainModel_MembersInjector. Each get() call constructs a fresh MainModel and queries all three
 * providers again, so any sharing of the injected values comes from how those providers are
 * scoped. create() is the static way to build the factory.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                             Provider<Gson> mGsonProvider,
                             Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MainModel get() {
        // The instance has to exist before the two field setters can run, so constructor injection
        // always comes first.
        MainModel instance = new MainModel(repositoryManagerProvider.get());
        MainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                           Provider<Gson> mGsonProvider,
                                           Provider<Application> mApplicationProvider) {
        return new MainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls only the constructor, so neither mGson nor mApplication is assigned; whoever uses it
     * must inject the fields separately.
     */
    public static MainModel newInstance(IRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }
}
