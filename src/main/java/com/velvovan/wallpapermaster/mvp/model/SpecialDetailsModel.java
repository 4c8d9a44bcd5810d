/*
 * Fetches one page of a user's subject list by passing the user id, account, page index and page
 * size unchanged to the Api service from the repository manager. No paging arithmetic happens
 * here. The Observable carries a BaseBean wrapping a list of SpecialBean.
 * SpecialDetailsModel_MembersInjector sets mGson and mApplication, and onDestroy clears them, but
 * this request uses neither field.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.SubjectListModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SpecialBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class SpecialDetailsModel extends BaseModel implements SubjectListModel {
    Gson mGson;
    Application mApplication;

    public SpecialDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<SpecialBean>>> getSubjectList(int userId,String account,int pageIndex,int pageSize) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetSubjectList(userId,account,pageIndex,pageSize);
    }
}
