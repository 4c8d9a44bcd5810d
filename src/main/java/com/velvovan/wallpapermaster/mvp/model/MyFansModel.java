/*
 * Fetches the fan list for an activity-scoped screen. getFansList() passes its argument to the
 * Retrofit Api service taken from the repository manager and hands back the resulting Observable
 * without modification. Gson and Application are field-injected and cleared in onDestroy().
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.FansListModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.FollowBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class MyFansModel extends BaseModel implements FansListModel {
    /**
     * Package-private so MyFansModel_MembersInjector can assign them; no method here reads them.
     */
    Gson mGson;
    Application mApplication;

    public MyFansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<FollowBean>>> getFansList(String token) {
        // The token string is forwarded unchanged to Api.getFansList; the result wraps a list of
        // FollowBean in a BaseBean.
        return mRepositoryManager.obtainRetrofitService(Api.class).getFansList(token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
