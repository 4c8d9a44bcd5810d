/*
 * Serves a user's dynamic feed along with follow and goods actions. The feed query passes account
 * and page straight to Api. attention, addGoods and delGoods each build a two-entry map, serialize
 * it with the injected Gson and post it as a JSON body. Those three need mGson, so they must run
 * after field injection and before onDestroy nulls it; otherwise mGson.toJson throws a
 * NullPointerException.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.PersonalNewsModel2;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.PersonalNewsBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ================================================
 * Model 层，用于请求后台服务器或者从手机本地获取数据
 * ================================================
 */
@ActivityScope
public class PersonalNewsModel extends BaseModel implements PersonalNewsModel2 {
    Gson mGson;
    Application mApplication;

    public PersonalNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<PersonalNewsBean>> GetUserDynamicList(String account, String page) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetUserDynamicList(account,page);
    }

    @Override
    public Observable<BaseBean> attention(String account, String attention) {
        // A raw HashMap lets String and int values share one map, and Gson writes each value by
        // its runtime type. With account "a" and attention "1" the body holds "account":"a" and
        // "attention":"1", in no guaranteed key order.
        HashMap map = new HashMap();
        map.put("account", account);
        map.put("attention", attention);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), mGson.toJson(map));
        return mRepositoryManager.obtainRetrofitService(Api.class).attention(requestBody);
    }

    @Override
    public Observable<BaseBean> addGoods(String account, int sourceid) {
        HashMap map = new HashMap();
        map.put("account", account);
        // The int is boxed to an Integer and written as a JSON number, so a source id of 7 goes
        // out as "sourceid":7 and not "7".
        map.put("sourceid", sourceid);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), mGson.toJson(map));
        return mRepositoryManager.obtainRetrofitService(Api.class).addGoods(requestBody);
    }

    @Override
    public Observable<BaseBean> delGoods(String account, int sourceid) {
        HashMap map = new HashMap();
        map.put("account", account);
        map.put("sourceid", sourceid);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), mGson.toJson(map));
        // Same body shape as addGoods; only the endpoint differs.
        return mRepositoryManager.obtainRetrofitService(Api.class).delGoods(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
