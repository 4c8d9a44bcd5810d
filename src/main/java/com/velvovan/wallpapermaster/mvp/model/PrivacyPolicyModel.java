/*
 * Has no request methods of its own. It only holds the injected Gson and Application from the time
 * the members injector sets them until onDestroy clears them after the BaseModel teardown.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.LaunchModel;

@ActivityScope
public class PrivacyPolicyModel extends BaseModel implements LaunchModel {
    Gson mGson;
    Application mApplication;

    public PrivacyPolicyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
