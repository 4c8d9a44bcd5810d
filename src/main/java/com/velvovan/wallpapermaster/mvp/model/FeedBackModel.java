/*
 * Posts user feedback: the text, user id and client type are put in a map, serialized with the
 * injected mGson and sent as an application/json body, with a fixed string as the service method's
 * first argument. mGson must be injected before FeedBack runs and is null after onDestroy.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class FeedBackModel extends BaseModel implements com.velvovan.wallpapermaster.contract.FeedBackModel {
    Gson mGson;
    Application mApplication;
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean> FeedBack(String token, String FeedbackText, String UserID, String Client_Type ) {
        Map<String, String> map = new HashMap<>();
        map.put("FeedbackText", FeedbackText);
        map.put("UserID", UserID);
        map.put("Client_Type", Client_Type);
        // The three map keys keep the capitalisation of the parameter names: FeedbackText, UserID
        // and Client_Type.
        String json = mGson.toJson(map);
        // MediaType.parse returns null for a malformed type instead of throwing as MediaType.get
        // does. This well-formed type gives the same result with either call.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).feedBack("手机壁纸大师", body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson =null;
        this.mApplication =null;
    }
}
