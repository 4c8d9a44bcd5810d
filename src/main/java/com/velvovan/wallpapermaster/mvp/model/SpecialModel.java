/*
 * Requests the subject images for one type id from the Api service and logs that id before
 * returning the Observable. The log line is written when the Observable is built, not when a
 * caller subscribes to it. mGson and mApplication are injected by SpecialModel_MembersInjector and
 * released in onDestroy, but GetSubject uses neither.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.SubjectModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class SpecialModel extends BaseModel implements SubjectModel {
    Gson mGson;
    Application mApplication;

    public SpecialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<ImgBean>>> GetSubject(int typeId) {
        Observable<BaseBean<List<ImgBean>>> subject=mRepositoryManager.obtainRetrofitService(Api.class).GetSubject(typeId);
        // Logged at error level with the id converted to text; typeId 3 is written as "3".
        Log.e("typeid为：",typeId+"");
        return subject;
    }
}
