/*
 * Activity-scoped CommunityModel that turns each call into a request on the Api Retrofit service
 * obtained from the repository manager. The community-list fetch passes its strings straight
 * through. addDynamic, addGoods and delGoods pack their arguments into a map, serialize it with
 * the injected Gson and send it as a JSON body, so Gson must be injected before they run.
 * tencentUpload sends a local file as a multipart part.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.CommunityModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicBena;
import com.velvovan.wallpapermaster.mvp.model.entity.TencentUploadBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class AnAssociationDetailsModel extends BaseModel implements CommunityModel {
    Gson mGson;
    Application mApplication;

    public AnAssociationDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<DynamicBena>>> GetCommunityList(String account, String uuid) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetCommunityList(account, uuid);
    }

    @Override
    public Observable<BaseBean> addDynamic(String txt, String account, String imgurl, int typeDetailid) {
        Map<String, Object> map = new HashMap<>();
        map.put("txt", txt);
        map.put("account", account);
        map.put("imgurl", imgurl);
        map.put("typeDetailid", typeDetailid);
        // Gson writes the int typeDetailid as a JSON number, e.g. 5 becomes "typeDetailid":5; a
        // null txt or imgurl is left out unless the injected Gson serializes nulls.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), mGson.toJson(map));
        return mRepositoryManager.obtainRetrofitService(Api.class).addDynamic(body);
    }

    @Override
    public Observable<BaseBean> addGoods(String account, int sourceid) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("sourceid", sourceid);
        RequestBody body = RequestBody.create(MediaType.get("application/json"), mGson.toJson(map));
        // addGoods and delGoods build the same two-key body and differ only in which Api method
        // receives it.
        return mRepositoryManager.obtainRetrofitService(Api.class).addGoods(body);
    }

    @Override
    public Observable<BaseBean> delGoods(String account, int sourceid) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("sourceid", sourceid);
        RequestBody body = RequestBody.create(MediaType.get("application/json"), mGson.toJson(map));
        return mRepositoryManager.obtainRetrofitService(Api.class).delGoods(body);
    }

    public Observable<TencentUploadBean> tencentUpload(String path) {
        List<MultipartBody.Part> list = new ArrayList<>();
        RequestBody descri = RequestBody.create(MediaType.parse("multipart/form-data"), "wallpapermaster");
        File file = new File(path);
        // The file's existence is not checked here; OkHttp reads it when the request body is
        // written, so a bad path fails at send time, not at this call.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named fileUrl and keeps only the file's own name, e.g. a path ending in
        // /pics/a.jpg is sent as a.jpg.
        list.add(MultipartBody.Part.createFormData("fileUrl", file.getName(), requestFile));
        return mRepositoryManager.obtainRetrofitService(Api.class).tencentUpload(list, descri);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
