/*
 * Dagger MembersInjector that assigns the package-private mGson and mApplication fields of an
 * AnAssociationDetailsModel. injectMembers reads each provider once and passes the values to the
 * static setters, which the factory reuses after constructing the model.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnAssociationDetailsModel_MembersInjector implements MembersInjector<AnAssociationDetailsModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AnAssociationDetailsModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AnAssociationDetailsModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AnAssociationDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AnAssociationDetailsModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field assignment; this is the Gson that the model's addDynamic, addGoods and delGoods
     * later use to serialize request bodies.
     */
    public static void injectMGson(AnAssociationDetailsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AnAssociationDetailsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
