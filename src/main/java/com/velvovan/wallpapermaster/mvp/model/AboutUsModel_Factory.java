/*
 * Dagger Factory that builds a new AboutUsModel on every get call. It constructs the model from
 * the repository-manager provider, then fills the Gson and Application fields through the members
 * injector's static setters. The three providers are stored at construction and read again on each
 * call, so whether instances are shared depends on what the providers return.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AboutUsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static AboutUsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AboutUsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static AboutUsModel newInstance(IRepositoryManager repositoryManager) {
        return new AboutUsModel(repositoryManager);
    }

    @Override
    public AboutUsModel get() {
        // The model must be constructed first because injection writes into the returned instance;
        // until both inject calls run, mGson and mApplication are null.
        AboutUsModel instance = newInstance(repositoryManagerProvider.get());
        AboutUsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AboutUsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
