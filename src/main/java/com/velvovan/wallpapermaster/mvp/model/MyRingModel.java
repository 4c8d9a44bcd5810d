/*
 * Keeps the repository manager from BaseModel, plus a Gson and an Application that are filled in
 * after construction. onDestroy clears both fields so the model holds no references once it is
 * torn down.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.PlaceholderModel;

@ActivityScope
public class MyRingModel extends BaseModel implements PlaceholderModel {
    Gson mGson;
    Application mApplication;

    public MyRingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
