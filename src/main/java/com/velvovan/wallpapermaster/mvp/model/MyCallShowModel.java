/*
 * Activity-scoped model that declares no request methods of its own. It only keeps the injected
 * Gson and Application and clears them in onDestroy() after BaseModel's teardown.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.RecordModel;

@ActivityScope
public class MyCallShowModel extends BaseModel implements RecordModel {
    /**
     * Package-private for MyCallShowModel_MembersInjector; neither field is read here.
     */
    Gson mGson;
    Application mApplication;

    public MyCallShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
