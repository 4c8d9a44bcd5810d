/*
 * Declares no request methods of its own. It holds only the repository manager from BaseModel plus
 * the injected Gson and Application, which onDestroy clears after BaseModel's teardown.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.ShareModel;

@ActivityScope
public class UserAgreementModel extends BaseModel implements ShareModel {
    Gson mGson;
    Application mApplication;

    public UserAgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
