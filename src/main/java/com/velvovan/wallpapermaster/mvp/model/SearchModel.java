/*
 * Fetches the search list from the backend through the repository manager's Retrofit Api service
 * and returns the reply as an Observable. The members injector fills the Gson and Application
 * fields after construction, and onDestroy clears them after the BaseModel teardown. getSearchList
 * uses neither field.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SearchBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class SearchModel extends BaseModel implements com.velvovan.wallpapermaster.contract.SearchModel {
    Gson mGson;
    Application mApplication;

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<SearchBean>>> getSearchList() {
        // Takes no arguments, so every call issues the same request.
        return mRepositoryManager.obtainRetrofitService(Api.class).getSearchList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
