/*
 * A static screen whose help text comes entirely from the layout; initData only sets the title.
 * setupActivityComponent builds DaggerContactServiceComponent from the app component and this
 * activity, then injects the presenter. The loading hooks do nothing, showMessage shows a
 * snackbar, launchActivity starts the intent and killMyself finishes the screen.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.TipView;
import com.velvovan.wallpapermaster.di.DaggerContactServiceComponent;
import com.velvovan.wallpapermaster.mvp.presenter.ContactServicePresenter;

/**
 * 联系客服: a tip that tells the user how to reach customer service.
 */
public class ContactServiceActivity extends BaseActivity<ContactServicePresenter> implements TipView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This component's builder uses setAppComponent and setContactServiceModule rather than an
        // appComponent and module pair. The activity is passed as the TipView the presenter
        // receives.
        DaggerContactServiceComponent.builder().setAppComponent(appComponent).setContactServiceModule(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_contact_service;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Setting the title is the only work done after the layout is inflated.
        setTitle(R.string.my_service);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
