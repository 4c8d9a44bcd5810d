/*
 * Fetches the template list by handing the call straight to the Api service's getTemplate through
 * the repository manager. The Observable yields a single Template. The injected mGson and
 * mApplication are not used here; onDestroy nulls them after BaseModel's own cleanup.
 */
package com.velvovan.wallpapermaster.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.wallpapermaster.contract.TemplateListModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.Template;

import io.reactivex.Observable;

@ActivityScope
public class TemplateModel extends BaseModel implements TemplateListModel {
    Gson mGson;
    Application mApplication;

    public TemplateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Template> getTemplateList() {
        // The service is looked up on every call rather than held in a field, so the repository
        // manager decides whether it is reused.
        return mRepositoryManager.obtainRetrofitService(Api.class).getTemplate();
    }
}
