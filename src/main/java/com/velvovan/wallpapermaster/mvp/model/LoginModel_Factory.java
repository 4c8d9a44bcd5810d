/*
 * Creates LoginModel instances for Dagger. get() constructs the model with the repository manager,
 * then sets mGson and mApplication through the static setters of LoginModel_MembersInjector. The
 * providers are captured once and read again on every get(), so each call produces a separate
 * model.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LoginModel get() {
        // The instance must exist before its two field dependencies can be written, so
        // construction comes first.
        LoginModel instance = new LoginModel(this.repositoryManagerProvider.get());
        LoginModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        LoginModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static LoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static LoginModel newInstance(IRepositoryManager repositoryManager) {
        // Skips field injection, leaving mGson and mApplication null on the returned model.
        return new LoginModel(repositoryManager);
    }
}
