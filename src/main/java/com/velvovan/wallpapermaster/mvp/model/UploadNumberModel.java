/*
 * Sends a multipart upload of four text fields and an optional file through the Api's bellUpload
 * call. Each string becomes its own body via the String overload of toRequestBody. If a file
 * exists at file_path, the File overload wraps it as a part named data_file carrying the file's
 * name.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.app.utils.DataUtils;
import com.velvovan.wallpapermaster.contract.PlayerModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.UpCailingResp;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class UploadNumberModel extends BaseModel implements PlayerModel {
    Gson mGson;
    Application mApplication;

    public UploadNumberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<UpCailingResp> BellUpload(String titles, String contents, String values, String appname, String file_path) {
        // Stays null when DataUtils reports no file at file_path, and that null is passed to
        // bellUpload as the file part.
        MultipartBody.Part part =null;
        boolean fileExist = DataUtils.isFileExist(file_path);
        if (fileExist){
            File file = new File(file_path);
            // For a file_path of /x/y/a.mp3 the part is named data_file and its filename is a.mp3,
            // the last path segment.
            part = MultipartBody.Part.createFormData("data_file", file.getName(), toRequestBody(file));
            Log.d("BellUpload file",file.getPath());
        }
        return mRepositoryManager.obtainRetrofitService(Api.class).bellUpload(toRequestBody(titles),toRequestBody(contents),toRequestBody(values),toRequestBody(appname),part);
    }
      private RequestBody toRequestBody(String value){
            // Each text field is sent with the multipart/form-data media type, the same type used
            // for the file.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), value);
            return requestBody;
      }

    private RequestBody toRequestBody(File file){
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return requestBody;
    }
}
