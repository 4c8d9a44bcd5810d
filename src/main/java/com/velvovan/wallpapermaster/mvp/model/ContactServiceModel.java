/*
 * Keeps a repository manager and the injected Gson and Application for an activity-scoped screen,
 * with no request methods of its own. onDestroy nulls both injected references once the base
 * teardown is done.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.VipModel;

@ActivityScope
public class ContactServiceModel extends BaseModel implements VipModel {
    Gson mGson;
    Application mApplication;

    public ContactServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
