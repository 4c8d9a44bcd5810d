/*
 * Supplies data for a fragment-scoped membership screen. It fetches VIP price lists and starts
 * WeChat or Alipay payment requests through the app's Retrofit Api service, which it obtains from
 * the repository manager. Each method looks the service up again and returns its Observable
 * unchanged, so threading, subscription and error handling stay with the caller. The injected Gson
 * and Application are released in onDestroy().
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.VipMoneyModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.VipBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class MemberModel extends BaseModel implements VipMoneyModel {
    /**
     * Package-private so MemberModel_MembersInjector can assign them after construction; no method
     * in this class reads them.
     */
    Gson mGson;
    Application mApplication;

    public MemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<VipBean>>> VIPMONEY(String type) {
        // The type string is forwarded as-is to Api.VIPMONEY, and the reply is a BaseBean wrapping
        // a list of VipBean.
        return this.mRepositoryManager.obtainRetrofitService(Api.class).VIPMONEY(type);
    }

    @Override
    public Observable<BaseBean> weChatPay(String GoodsID) {
        // GoodsID becomes the raw request body labelled application/json, so the caller must
        // already have built the JSON text; this method does no encoding.
        return mRepositoryManager.obtainRetrofitService(Api.class).wxPay(RequestBody.create(MediaType.get("application/json"), GoodsID));
    }

    @Override
    public Observable<BaseBean> aliPay(String GoodsID) {
        // Same body handling as weChatPay, sent to the aliPay endpoint instead.
        return mRepositoryManager.obtainRetrofitService(Api.class).aliPay(RequestBody.create(MediaType.get("application/json"), GoodsID));
    }

    /**
     * Runs BaseModel's teardown first, then drops the Gson and Application references held by this
     * model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
