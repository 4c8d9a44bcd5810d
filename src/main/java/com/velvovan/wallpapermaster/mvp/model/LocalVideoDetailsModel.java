/*
 * Holds injected Gson and Application references for an activity-scoped model and releases them in
 * onDestroy; it declares no methods of its own beyond that cleanup.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.PaymentModel2;

@ActivityScope
public class LocalVideoDetailsModel extends BaseModel implements PaymentModel2 {
    Gson mGson;
    Application mApplication;

    public LocalVideoDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are nulled, so later reads of mGson or mApplication
        // return null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
