/*
 * Requests search results for an account and search key, bounded by a start and end index, through
 * the repository manager's Retrofit Api service, and returns them as an Observable list. The
 * members injector sets the Gson and Application fields after construction, and onDestroy clears
 * them. getSearchSource uses neither field.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.SearchSourceModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class SearchResultModel extends BaseModel implements SearchSourceModel {
    Gson mGson;
    Application mApplication;

    public SearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<HomeImgBean>>> getSearchSource(String account, String key, int startIdx, int endIdx) {
        // No range check happens here. startIdx and endIdx reach the Api method exactly as given,
        // for example 0 and 20, along with account and key.
        return mRepositoryManager.obtainRetrofitService(Api.class).getSearchSource(account,key,startIdx,endIdx);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
