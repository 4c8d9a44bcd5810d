/*
 * Supplies paged image lists to a screen. Both queries look up the Api Retrofit interface from the
 * repository manager on every call and return its Observable unchanged. This leaves threading,
 * errors and parsing to Api and to whoever subscribes. The Gson and Application fields are
 * injected after construction and cleared in onDestroy.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.WallpaperModel2;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Model 层，用于请求后台服务器或者从手机本地获取数据
 * ================================================
 */
@ActivityScope
public class OriginalHallModel extends BaseModel implements WallpaperModel2 {
    Gson mGson;
    Application mApplication;

    public OriginalHallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<HomeImgBean>>> GetOriginalSource(String pagesize,String pagenum,String source_id,String type) {
        // Page size, page number, source id and type are passed on as strings, with no checking or
        // conversion here.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetOriginalSource(pagesize,pagenum,source_id,type);
    }

    @Override
    public Observable<BaseBean<List<ImgBean>>> getTypeList(int pagenum) {
        // The int page number is the only argument and goes to Api as is.
        return mRepositoryManager.obtainRetrofitService(Api.class).getTypeList(pagenum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
