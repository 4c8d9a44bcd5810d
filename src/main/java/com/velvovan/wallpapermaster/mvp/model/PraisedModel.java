/*
 * Fetches the goods list for an account from the backend through the repository manager's Retrofit
 * Api service and returns the reply as an Observable. The members injector fills the Gson and
 * Application fields after construction, and onDestroy clears them. getGoodsList uses neither
 * field.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.GoodsListModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.GoodsBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class PraisedModel extends BaseModel implements GoodsListModel {
    Gson mGson;
    Application mApplication;

    public PraisedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<GoodsBean>>> getGoodsList(String account) {
        // Passes account through unchanged. The Api interface decides how the value is sent.
        return mRepositoryManager.obtainRetrofitService(Api.class).getGoodsList(account);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
