/*
 * Creates payment orders on the server. CreateOrder and WXCreateOrder take the same eleven string
 * fields and turn them into one JSON body with JsonUtils.buildJson. CreateOrder posts to the Api
 * endpoint allAliPay and WXCreateOrder to wxallAliPay, and both return an Observable of
 * WXRequestBean. The injected Gson plays no part in building these bodies. Gson and Application
 * are set after construction and cleared in onDestroy.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.contract.PaymentModel3;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.WXRequestBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ================================================
 * Model 层，用于请求后台服务器或者从手机本地获取数据
 * ================================================
 */
@ActivityScope
public class PaymentModel extends BaseModel implements PaymentModel3 {
    Gson mGson;
    Application mApplication;

    public PaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<WXRequestBean> CreateOrder(String price, String pid, String client_id, String UserName, String Dubbing_Id,
                                                 String Contents, String UserId, String TaskName, String type, String APPName, String upload_no) {
        // parallel key/value arrays, serialized into one JSON object
        String name[] = {"price", "pid", "client_id", "UserName", "Dubbing_Id",
                "Contents", "UserId", "TaskName", "type",
                "APPName", "upload_no"};
        // Values must keep the same order as the keys, since each value is paired with the key at
        // the same index: values[3] goes out under name[3], "UserName". Inserting or moving one
        // entry shifts every later value to the wrong key without any error.
        String values[] = {price, pid, client_id, UserName, Dubbing_Id,
                Contents, UserId, TaskName, type,
                APPName, upload_no};

        String json = JsonUtils.buildJson(name, values);
        // Writes the full request JSON to the debug log under the tag "dd"; WXCreateOrder builds
        // the same body without logging it.
        Log.d("dd", "CreateOrder: "+json);
        // The JSON string becomes the body text under the application/json content type; OkHttp
        // encodes it as UTF-8 when the type names no charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),json);
        return mRepositoryManager.obtainRetrofitService(Api.class).allAliPay(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<WXRequestBean> WXCreateOrder(String price, String pid, String client_id,
                                                   String UserName, String Dubbing_Id, String Contents,
                                                   String UserId, String TaskName, String type,
                                                   String APPName, String upload_no) {
        // parallel key/value arrays, serialized into one JSON object
        String name[] = {"price", "pid", "client_id", "UserName", "Dubbing_Id",
                "Contents", "UserId", "TaskName", "type",
                "APPName", "upload_no"};
        // Same key list and index pairing as CreateOrder; the two methods differ only in the
        // endpoint they call and the missing log line.
        String values[] = {price, pid, client_id, UserName, Dubbing_Id,
                Contents, UserId, TaskName, type,
                APPName, upload_no};

        String json = JsonUtils.buildJson(name, values);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),json);

        return mRepositoryManager.obtainRetrofitService(Api.class).wxallAliPay(requestBody);
    }
}
