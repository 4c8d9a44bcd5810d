/*
 * Activity-scoped model for the dynamic-wallpaper screen that adds no request methods. Its only
 * job is to keep the injected Gson and Application and release them in onDestroy() once BaseModel
 * has torn down.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.EmptyModel;

@ActivityScope
public class MyDynamicWallpaperModel extends BaseModel implements EmptyModel {
    /**
     * Package-private so MyDynamicWallpaperModel_MembersInjector can fill them in; this class
     * never reads them.
     */
    Gson mGson;
    Application mApplication;

    public MyDynamicWallpaperModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
