/*
 * Wraps the Api service calls for dynamic entries. The list query passes its values as plain call
 * arguments, while the posting calls put their values in a map, serialize it with the injected
 * mGson and send it as an application/json body. For that reason those calls need the factory's
 * field injection done first and must not run after onDestroy nulls mGson. The upload builds a
 * multipart request from a local file path. Every method returns the service's Observable.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicTotal;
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

/**
 * 动态管理
 */
@FragmentScope
public class DynamicModel extends BaseModel implements com.velvovan.wallpapermaster.contract.DynamicModel {
    Gson mGson;
    Application mApplication;

    public DynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取动态列表
     *
     * @param account 用户身份标识
     */
    @Override
    public Observable<BaseBean<DynamicTotal>> GetDynamicList(String account, int page, int page_size) {
        // page and page_size are passed through unchanged, with the app name from JsonUtils added
        // as the last argument.
        return mRepositoryManager.obtainRetrofitService(Api.class).getDynamicList(account, page,page_size,JsonUtils.getAppName());
    }


    @Override
    public Observable<BaseBean> addDynamic(String txt, String account, String account_imgurl) {
        Map<String, String> map = new HashMap<>();
        map.put("txt", txt);
        map.put("account", account);
        map.put("imgurl", account_imgurl);
        map.put("appname", JsonUtils.getAppName());
        // For txt "hi" and account "u1", the body holds four string fields: txt, account, imgurl
        // and appname. account_imgurl is sent under the key "imgurl", and the key order follows
        // HashMap iteration rather than insertion order.
        String json = mGson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.get("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).addDynamic(body);
    }

    @Override
    public Observable<BaseBean> addGoods(String account, int sourceid) {
        // The map's value type is Object, so sourceid keeps its number type. Account "u1" with
        // sourceid 7 gives the fields "account":"u1" and "sourceid":7, with no quotes around the
        // 7.
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("sourceid", sourceid);
        String json = mGson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.get("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).addGoods(body);
    }

    @Override
    public Observable<BaseBean> delGoods(String account, int sourceid) {
        // The body has the same shape as in addGoods; only the service method it is sent to
        // differs.
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("sourceid", sourceid);
        String json = mGson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.get("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).delGoods(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<TencentUploadBean> tencentUpload(String fileUrl) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        //文本参数 groupid
        RequestBody groupid = RequestBody.create(MediaType.parse("multipart/form-data"), "wallpapermaster");
        File file = new File(fileUrl);
        // The file is read only when the body is written, so a missing or unreadable path fails
        // when the request is sent, not here.
        RequestBody filebody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //文件参数。参数名称为 fileUrl
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileUrl", file.getName(), filebody);
        parts.add(part);
        return mRepositoryManager.obtainRetrofitService(Api.class).tencentUpload(parts,groupid);
    }


}
