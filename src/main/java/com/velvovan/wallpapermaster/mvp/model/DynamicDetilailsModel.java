/*
 * Sends one JSON request through the Api service. minustimes pairs the account and app name into a
 * JSON string, wraps it as an application/json body and returns the service's Observable. mGson
 * and mApplication are assigned after construction and cleared in onDestroy; minustimes reads
 * neither of them.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.contract.MinusTimesModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class DynamicDetilailsModel extends BaseModel implements MinusTimesModel {
    Gson mGson;
    Application mApplication;

    public DynamicDetilailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean> minustimes(String account, String appName) {

        // Keys and values are matched by array position, so "account" takes account and "appname"
        // takes appName. The two arrays must stay the same length and in the same order.
        String json = JsonUtils.buildJson(new String[]{"account", "appname"}, new String[]{account,
                appName});
        // OkHttp encodes the string as UTF-8 because the media type names no charset.
        RequestBody body1 = RequestBody.create(MediaType.get("application/json"), json);//json字符串
        return mRepositoryManager.obtainRetrofitService(Api.class).minustimes(body1);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
