/*
 * Dagger Factory that creates a new AnAssociationDetailsModel on each get call. It builds the
 * model from the repository-manager provider and then sets Gson and Application through the
 * members injector's static methods. newInstance only runs the constructor, so a caller using it
 * alone gets a model whose JSON methods would have no Gson.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnAssociationDetailsModel_Factory implements Factory<AnAssociationDetailsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AnAssociationDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static AnAssociationDetailsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AnAssociationDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static AnAssociationDetailsModel newInstance(IRepositoryManager repositoryManager) {
        return new AnAssociationDetailsModel(repositoryManager);
    }

    @Override
    public AnAssociationDetailsModel get() {
        // Construction must come before injection because both setters write into this instance;
        // reordering would leave nothing to inject into.
        AnAssociationDetailsModel instance = newInstance(repositoryManagerProvider.get());
        AnAssociationDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AnAssociationDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
