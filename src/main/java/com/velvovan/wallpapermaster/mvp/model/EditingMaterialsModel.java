/*
 * Handles profile editing requests. One method uploads an image file as multipart form data, and
 * the other posts the edited profile fields as a JSON body serialized with the injected mGson.
 * Because of that, updateUser needs the factory's field injection done first and must not run
 * after onDestroy nulls mGson; tencentUpload reads neither field. Both return the Api service's
 * Observable.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.UpdateUserModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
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
public class EditingMaterialsModel extends BaseModel implements UpdateUserModel {
    Gson mGson;
    Application mApplication;


    public EditingMaterialsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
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
        // OkHttp reads the file only when the body is written, so a missing or unreadable path
        // fails when the request is sent, not when it is built.
        RequestBody filebody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //文件参数。参数名称为 fileUrl
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileUrl", file.getName(), filebody);
        parts.add(part);
        return mRepositoryManager.obtainRetrofitService(Api.class).tencentUpload(parts,groupid);
    }
    @Override
    public Observable<BaseBean> updateUser(String account, String appName, String nickname, String imgurl, String remark, String sex, String birthday) {
        Map<String, String> map = new HashMap<>();

        map.put("account", account);
        map.put("appname", appName);
        // Some keys differ from the parameter names: nickname is sent as "nickName" and imgurl as
        // "imgUrl".
        map.put("nickName", nickname);
        map.put("imgUrl", imgurl);
        map.put("remark", remark);
        map.put("sex", sex);
        map.put("birthday", birthday);
        // The JSON holds seven string fields, in HashMap iteration order rather than the order in
        // which they were put.
        String param = mGson.toJson(map);

        RequestBody body = RequestBody.create(MediaType.get("application/json"), param);
        return mRepositoryManager.obtainRetrofitService(Api.class).updateUser(body);
    }


}
