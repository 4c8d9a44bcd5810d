/*
 * Holds a repository manager plus injected Gson and Application for an activity-scoped screen, and
 * defines no request methods itself. onDestroy releases both injected references after the base
 * teardown.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.CollectModel;

@ActivityScope
public class CrbtContentModel extends BaseModel implements CollectModel {
    Gson mGson;
    Application mApplication;

    public CrbtContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
