/*
 * Activity-scoped CacheModel that adds a minustimes request: the two strings become a JSON object
 * built by JsonUtils and are posted to the Api service. In this class the injected Gson and
 * Application are never read, only cleared in onDestroy.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.contract.CacheModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class CallVoiceDetailsModel extends BaseModel implements CacheModel {
    Gson mGson;
    Application mApplication;

    public CallVoiceDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseBean> minustimes(String account, String appname) {
        // The key and value arrays are paired by index, so account is stored under "account" and
        // appname under "appname".
        String json = JsonUtils.buildJson(new String[]{"account", "appname"}, new String[]{account, appname});
        RequestBody body = RequestBody.create(MediaType.get("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).minustimes(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
