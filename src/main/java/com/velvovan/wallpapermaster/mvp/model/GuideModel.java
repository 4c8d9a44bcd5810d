/*
 * Holds the Gson and Application that field injection gives an activity-scoped model and drops
 * both references when the model is destroyed; otherwise it adds nothing to BaseModel.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.AdModel;

@ActivityScope
public class GuideModel extends BaseModel implements AdModel {
    Gson mGson;
    Application mApplication;

    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are nulled, and any use of mGson or mApplication
        // after onDestroy sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
