/*
 * Fetches classification data for an activity-scoped presenter by passing arguments unchanged to
 * the Retrofit Api service taken from the repository manager. getTypeList selects by a numeric
 * type, and geSourceListByPage pages through sources by page, limit, id and order. Both return the
 * service's Observable as is, and onDestroy clears the injected Gson and Application.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.SourceListModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class ClassificationModel extends BaseModel implements SourceListModel {
    Gson mGson;
    Application mApplication;

    public ClassificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<ImgBean>>> getTypeList(int type) {
        // The int type goes to the service without range checks, so any value the caller gives is
        // sent as is.
        return mRepositoryManager.obtainRetrofitService(Api.class).getTypeList(type);
    }

    @Override
    public Observable<BaseBean<List<HomeImgBean>>> geSourceListByPage(String page, String limit, String id, String order) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getSourceListByPage(page, limit, id, order);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; after that, mGson and mApplication read as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
