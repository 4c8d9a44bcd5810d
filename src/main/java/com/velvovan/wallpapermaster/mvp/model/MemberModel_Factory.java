/*
 * Builds MemberModel instances for Dagger in two steps. get() constructs the model with the
 * repository manager taken from its provider, then hands the model, together with fresh Gson and
 * Application values, to MemberModel_MembersInjector's static setters. Every get() call returns a
 * new MemberModel, and each provider is queried once per call. create() builds the factory from
 * the three providers; newInstance() runs only the constructor.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberModel_Factory implements Factory<MemberModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MemberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                               Provider<Gson> mGsonProvider,
                               Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MemberModel get() {
        // Construction must precede the setters below, which write straight into the new object's
        // fields.
        MemberModel instance = new MemberModel(repositoryManagerProvider.get());
        MemberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MemberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MemberModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                             Provider<Gson> mGsonProvider,
                                             Provider<Application> mApplicationProvider) {
        return new MemberModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves mGson and mApplication unassigned, because only the constructor runs.
     */
    public static MemberModel newInstance(IRepositoryManager repositoryManager) {
        return new MemberModel(repositoryManager);
    }
}
