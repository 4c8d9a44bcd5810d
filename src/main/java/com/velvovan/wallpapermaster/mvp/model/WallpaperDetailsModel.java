/*
 * Builds JSON request bodies for two server calls and passes them to a Retrofit service from the
 * repository manager. Each call returns an Observable, so the request runs only when the caller
 * subscribes. minustimes encodes its JSON with JsonUtils, while addGoods uses the injected Gson,
 * so mGson must be set before addGoods runs. onDestroy runs the base teardown and then clears both
 * injected references.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.contract.GoodsModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class WallpaperDetailsModel extends BaseModel implements GoodsModel {

    /**
     * Package-private so the members injector in this package can assign it after construction. It
     * is null before injection and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public WallpaperDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> minustimes(String account, String appName) {

        // Keys and values pair up by position in the two arrays: "account" takes account and
        // "appname" takes appName.
        String jsonString = JsonUtils.keysValuesToJson(new String[]{"account", "appname"}, new String[]{account, appName});
        RequestBody body = RequestBody.create(MediaType.get("application/json"), jsonString);
        return mRepositoryManager.obtainRetrofitService(Api.class).minustimes(body);

    }

    @Override
    public Observable<BaseBean> addGoods(String account, int sourceId) {

        Map map = new HashMap();
        map.put("account", account);
        // sourceId is autoboxed to an Integer, so Gson writes it as a JSON number, not a quoted
        // string.
        map.put("sourceid", sourceId);
        RequestBody body = RequestBody.create(MediaType.get("application/json"), mGson.toJson(map));
        return mRepositoryManager.obtainRetrofitService(Api.class).addGoods(body);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, addGoods must not be called, because mGson is null.
        this.mGson = null;
        this.mApplication = null;
    }
}
