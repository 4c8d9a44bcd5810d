/*
 * Supplies dynamic-wallpaper lists to its presenter by passing the four request arguments straight
 * to the Retrofit Api service obtained from the repository manager, and returns the Observable
 * that the service builds. The Gson and Application fields are set after construction and cleared
 * in onDestroy.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.DynamicWallpaperModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SpecialBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class CallVoiceModel extends BaseModel implements DynamicWallpaperModel {
    Gson mGson;
    Application mApplication;

    public CallVoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<SpecialBean>>> getDynamicWallpaper(String videoType, String page, String limit, String assistStyle) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getDynamicWallpaper(videoType, page, limit, assistStyle);
    }

    @Override
    public void onDestroy() {
        // The injected fields are nulled after the base teardown, so any use of mGson or
        // mApplication after onDestroy sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
