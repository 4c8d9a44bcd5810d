/*
 * Fetches one page of DubbingBean entries for an app id through the Retrofit Api service from the
 * repository manager. The result comes back as an RxJava Observable of BaseBean2. The model also
 * keeps injected Gson and Application references and clears them on destroy.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.AnchorModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean2;
import com.velvovan.wallpapermaster.mvp.model.entity.DubbingBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class LiveRBTModel extends BaseModel implements AnchorModel {
    Gson mGson;
    Application mApplication;

    public LiveRBTModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean2<List<DubbingBean>>> getListAnchor(String appId, String pageNum) {
        // Both arguments pass through as strings in the order the Api method takes them. No checks
        // or paging arithmetic happen here, and no scheduling is applied, so the caller picks
        // threads and subscribes.
        return mRepositoryManager.obtainRetrofitService(Api.class).getListAnchor(appId, pageNum);
    }




    @Override
    public void onDestroy() {
        // After the base cleanup the two injected references are nulled, so they must not be used
        // once onDestroy has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
