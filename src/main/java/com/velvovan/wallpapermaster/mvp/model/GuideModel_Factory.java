/*
 * Produces GuideModel instances for Dagger. It calls the constructor with the repository manager,
 * then sets mGson and mApplication through the static setters of GuideModel_MembersInjector.
 * create() wraps the three providers once, and each later get() reads all three again to build a
 * new model.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideModel_Factory implements Factory<GuideModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public GuideModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static GuideModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new GuideModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public GuideModel get() {
        // The instance must exist before its two field dependencies can be set, so construction
        // comes before both inject calls.
        GuideModel instance = new GuideModel(this.repositoryManagerProvider.get());
        GuideModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        GuideModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    /**
     * Skips field injection, so the returned model has null mGson and mApplication until something
     * sets them.
     */
    public static GuideModel newInstance(IRepositoryManager repositoryManager) {
        return new GuideModel(repositoryManager);
    }
}
