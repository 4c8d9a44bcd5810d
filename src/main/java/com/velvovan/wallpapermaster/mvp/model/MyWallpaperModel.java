/*
 * Holds the repository manager from BaseModel, plus a Gson and an Application that are set after
 * construction. onDestroy nulls both fields so the model keeps no references once torn down.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.UserModel;

@ActivityScope
public class MyWallpaperModel extends BaseModel implements UserModel {
    Gson mGson;
    Application mApplication;

    public MyWallpaperModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
