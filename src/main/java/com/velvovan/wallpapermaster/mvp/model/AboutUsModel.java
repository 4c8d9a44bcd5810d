/*
 * Activity-scoped model that implements SplashModel without any requests of its own; its Gson and
 * Application are set by field injection after the constructor runs.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.SplashModel;

@ActivityScope
public class AboutUsModel extends BaseModel implements SplashModel {
    Gson mGson;
    Application mApplication;

    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references after super.onDestroy lets them be collected once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
