/*
 * Fetches one page of home images by passing the paging arguments unchanged to the Retrofit
 * service from the repository manager. GetHomeSource uses neither the injected Gson nor the
 * Application, and onDestroy clears both after the base teardown.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.HomeSourceModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class WallpaperModel extends BaseModel implements HomeSourceModel {

    /**
     * Package-private so the members injector in this package can assign it; null again after
     * onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public WallpaperModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean<List<HomeImgBean>>> GetHomeSource(int page, int pagesize, int pagecount) {
        // page, pagesize and pagecount are sent as given, with no range check here.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetHomeSource(page, pagesize, pagecount);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
