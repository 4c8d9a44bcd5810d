/*
 * A model with no request methods of its own: it holds an injected Gson and Application and clears
 * both in onDestroy after the base teardown.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.MiscModel;

@ActivityScope
public class WallpaperPreviewModel extends BaseModel implements MiscModel {

    /**
     * Package-private so the members injector in this package can assign it.
     */
    Gson mGson;
    Application mApplication;

    public WallpaperPreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
