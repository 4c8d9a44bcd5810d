/*
 * Forwards five calls to the Retrofit Api service obtained from the repository manager. Four of
 * them return an Observable of BaseBean, and getNum returns an Observable of VipNumBean. Each
 * method passes its string arguments through unchanged and returns the service's Observable
 * without scheduling or error handling, leaving subscription and threads to the caller. Injected
 * Gson and Application references are released in onDestroy.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.VipPayModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.VipNumBean;

import io.reactivex.Observable;

@ActivityScope
public class MainModel extends BaseModel implements VipPayModel {
    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> getAd(String appId) {
        // getAd forwards to the Api method adSwitch, not to one named getAd, so a rename on either
        // side must keep this mapping.
        return mRepositoryManager.obtainRetrofitService(Api.class).adSwitch(appId);
    }

    @Override
    public Observable<BaseBean> firstOpenStatics(String appId, String unionId, String osType) {
        // appId, unionId and osType are passed in the order the Api method declares them; swapping
        // two would send the wrong value without any compile error, since all are strings.
        return mRepositoryManager.obtainRetrofitService(Api.class).firstOpenStatics(appId,unionId,osType);
    }

    @Override
    public Observable<BaseBean> setStatics(String appId, String unionId, String osType) {
        return mRepositoryManager.obtainRetrofitService(Api.class).setStatics(appId,unionId,osType);
    }

    @Override
    public Observable<VipNumBean> getNum(String appId, String unionId) {
        // getNum is the one method here whose Observable carries VipNumBean instead of BaseBean.
        return mRepositoryManager.obtainRetrofitService(Api.class).getNum(appId,unionId);

    }

    @Override
    public Observable<BaseBean> isVip(String appId, String userId) {
        // isVip takes a userId where getNum and the statistics calls take a unionId; each value is
        // forwarded as given.
        return mRepositoryManager.obtainRetrofitService(Api.class).isVip(appId,userId);

    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two injected references are nulled, so neither may be used
        // after onDestroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
