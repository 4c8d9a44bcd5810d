/*
 * Loads dubbing player details for an activity-scoped presenter. getDubbingPlayerInfo forwards the
 * id to the Retrofit Api service's getGetDubbingPlayerInfo and returns its Observable, which wraps
 * the result in BaseBean2 where the other models here use BaseBean. The injected Gson and
 * Application are cleared in onDestroy.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.DubbingPlayerModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean2;
import com.velvovan.wallpapermaster.mvp.model.entity.DubbingPlayerInfo;

import io.reactivex.Observable;

@ActivityScope
public class DubbingDetailsModel extends BaseModel implements DubbingPlayerModel {
    Gson mGson;
    Application mApplication;

    public DubbingDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean2<DubbingPlayerInfo>> getDubbingPlayerInfo(int id) {
        // The id is passed without a range check, so any int the caller gives goes to the service
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(Api.class).getGetDubbingPlayerInfo(id);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, mGson and mApplication are nulled, and later reads see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
