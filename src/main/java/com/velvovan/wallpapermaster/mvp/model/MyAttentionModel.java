/*
 * Provides the followed-user list for an activity-scoped screen. getAttentionList() forwards the
 * page string to the Retrofit Api service obtained from the repository manager and returns that
 * Observable untouched. Gson and Application arrive through field injection and are released in
 * onDestroy().
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.FollowModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.FollowBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class MyAttentionModel extends BaseModel implements FollowModel {
    /**
     * Package-private so MyAttentionModel_MembersInjector can set them; nothing in this class
     * reads either field.
     */
    Gson mGson;
    Application mApplication;

    public MyAttentionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<FollowBean>>> getAttentionList(String page) {
        // The page value goes to Api.getAttentionList unchanged; no parsing or bounds check
        // happens here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getAttentionList(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
