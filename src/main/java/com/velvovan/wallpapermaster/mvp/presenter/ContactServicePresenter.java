/*
 * Activity-scoped presenter that connects the VIP model to a tip view and adds no behaviour of its
 * own. Construction passes both straight to the base presenter, and onDestroy only runs the base
 * teardown.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.contract.TipView;
import com.velvovan.wallpapermaster.contract.VipModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ContactServicePresenter extends BasePresenter<VipModel, TipView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ContactServicePresenter(VipModel vipModel, TipView tipView) {

        super(vipModel, tipView);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
