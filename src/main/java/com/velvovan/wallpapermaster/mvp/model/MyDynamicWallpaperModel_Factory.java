/*
 * Produces MyDynamicWallpaperModel objects for Dagger. get() constructs the model using the
 * repository manager obtained from its provider. It then injects Gson and Application through the
 * static setters of MyDynamicWallpaperModel_MembersInjector. Each invocation makes a new model and
 * asks all three providers again, so any reuse of the injected objects depends on the providers.
 * create() is the static builder for the factory; newInstance() handles construction only, without
 * field injection.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicWallpaperModel_Factory implements Factory<MyDynamicWallpaperModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MyDynamicWallpaperModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                           Provider<Gson> mGsonProvider,
                                           Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MyDynamicWallpaperModel get() {
        // Constructor injection runs before the field setters, since they need a live object to
        // write into.
        MyDynamicWallpaperModel instance = new MyDynamicWallpaperModel(repositoryManagerProvider.get());
        MyDynamicWallpaperModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MyDynamicWallpaperModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MyDynamicWallpaperModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                         Provider<Gson> mGsonProvider,
                                                         Provider<Application> mApplicationProvider) {
        return new MyDynamicWallpaperModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The resulting model has no Gson or Application assigned, because no setter is called here.
     */
    public static MyDynamicWallpaperModel newInstance(IRepositoryManager repositoryManager) {
        return new MyDynamicWallpaperModel(repositoryManager);
    }
}
