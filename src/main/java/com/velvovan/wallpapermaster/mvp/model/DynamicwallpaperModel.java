/*
 * Fetches dynamic wallpaper entries by passing the user account, video id, page size and page
 * directly to the Api service and returning its Observable of a SpecialBean list. No values are
 * parsed or range-checked here. The Gson and Application fields are set after construction and
 * nulled in onDestroy; the fetch reads neither.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.DynamicWallpaperModel2;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SpecialBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class DynamicwallpaperModel extends BaseModel implements DynamicWallpaperModel2 {
    Gson mGson;
    Application mApplication;

    public DynamicwallpaperModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean<List<SpecialBean>>> getDynamicWallpaper(String user_account, String video_id,String pageSize,String page) {
        // pageSize comes before page in this call, so callers must keep that order to avoid
        // swapping the size and the page number.
        return mRepositoryManager.obtainRetrofitService(Api.class).getDynamicWallpaper(user_account, video_id, pageSize,page);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
