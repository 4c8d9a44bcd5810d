/*
 * Holds a repository manager plus injected Gson and Application for a fragment-scoped screen, and
 * declares no data methods of its own. onDestroy drops both injected references after the base
 * teardown.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.DownloadModel;

@FragmentScope
public class CategoryWallpaperModel extends BaseModel implements DownloadModel {
    Gson mGson;
    Application mApplication;

    public CategoryWallpaperModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
