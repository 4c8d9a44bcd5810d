/*
 * Sends follow requests and follow-status queries for an account to the backend through the
 * repository manager's Retrofit Api service, and returns each reply as an Observable. The members
 * injector sets the Gson and Application fields after construction, and onDestroy clears them.
 * attention therefore works only between injection and onDestroy.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.AttentionModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PictureDetailsModel extends BaseModel implements AttentionModel {
    Gson mGson;
    Application mApplication;

    public PictureDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> attention(String account,String attention) {
        Map arguments=new HashMap();
        arguments.put("account",account);
        arguments.put("attention",attention);
        // Gson writes the map as one JSON object, such as {"account":"a1","attention":"b2"}, and
        // sends it as an application/json body. mGson must already be set here.
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"),mGson.toJson(arguments));
        return mRepositoryManager.obtainRetrofitService(Api.class).attention(requestBody);
    }

    public Observable<BaseBean> isAttention(String account,String attention) {
        // Unlike attention, passes the two values to the Api method as separate arguments rather
        // than as a JSON body, so this call needs no Gson.
        return mRepositoryManager.obtainRetrofitService(Api.class).isAttention(account,attention);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
