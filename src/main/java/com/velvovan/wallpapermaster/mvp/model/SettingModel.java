/*
 * Turns an account name and app name into a JSON log-off request and returns the Api call as an
 * Observable. The constructor takes only the repository manager. mGson and mApplication are filled
 * in afterwards by SettingModel_MembersInjector and cleared again in onDestroy.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.LogOffModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SettingModel extends BaseModel implements LogOffModel {
    /**
     * logOff reads this field, so logOff must run after injection and before onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> logOff(String account, String appname) {
        Map<String, Object> map =new HashMap<>();
        map.put("account",account);
        map.put("appname",appname);
        // For account "a" and appname "w" the body is one JSON object holding those two string
        // values under the keys account and appname.
        RequestBody body = RequestBody.create(MediaType.get("application/json"),mGson.toJson(map));
        return mRepositoryManager.obtainRetrofitService(Api.class).logOff(body);
    }
}
