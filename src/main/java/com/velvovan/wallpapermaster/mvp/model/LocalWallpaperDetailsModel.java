/*
 * Keeps the Gson and Application given by field injection for an activity-scoped model and drops
 * them when the model is destroyed; no other behavior is added to BaseModel.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.SettingsModel;

@ActivityScope
public class LocalWallpaperDetailsModel extends BaseModel implements SettingsModel {
    Gson mGson;
    Application mApplication;

    public LocalWallpaperDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both references are nulled, so they are unusable after
        // onDestroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
