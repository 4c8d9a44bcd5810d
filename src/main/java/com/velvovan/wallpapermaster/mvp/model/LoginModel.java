/*
 * Sends account requests through the Retrofit Api service. registe packs four strings into a JSON
 * request body before handing it to the service, while addCount passes its two strings straight
 * through. Both return the service's Observable of BaseBean for the caller to subscribe to.
 * Injected Gson and Application references are released in onDestroy.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.contract.AccountModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class LoginModel extends BaseModel implements AccountModel {
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> registe(String account, String nickName, String imgUrl, String appName) {
        // Keys and values come as two arrays of four in the same order, so reordering one array
        // without the other would pair the wrong fields. The last key is spelled "appname" even
        // though the parameter is appName.
        String json = JsonUtils.toJson(new String[]{"account","nickName","imgUrl","appname"},new String[]{account, nickName, imgUrl, appName});
        // The body is labeled application/json so the JSON string is sent with that content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).registe(body);
    }

    @Override
    public Observable<BaseBean> addCount(String appName, String userId) {
        // appName and userId are forwarded in the order the Api method takes them.
        return mRepositoryManager.obtainRetrofitService(Api.class).addCount(appName,userId);
    }

    @Override
    public void onDestroy() {
        // After the base cleanup both references are nulled, so they must not be read once the
        // model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
