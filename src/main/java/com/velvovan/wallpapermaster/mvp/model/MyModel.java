/*
 * Serves user-profile data to a fragment-scoped screen. getUserInfo() forwards its string to the
 * Retrofit Api service from the repository manager and returns a BaseBean-wrapped PersonalNewsBean
 * stream unchanged. Gson and Application are field-injected and released in onDestroy().
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.UserInfoModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.PersonalNewsBean;

import io.reactivex.Observable;

@FragmentScope
public class MyModel extends BaseModel implements UserInfoModel {
    /**
     * Package-private for field injection; neither field is read inside this class.
     */
    Gson mGson;
    Application mApplication;

    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<PersonalNewsBean>> getUserInfo(String str) {
        // The argument is passed through untouched, and obtainRetrofitService is called again on
        // every request.
        return this.mRepositoryManager.obtainRetrofitService(Api.class).getUserInfo(str);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
