/*
 * A static information screen: the layout supplies all content, and the injected presenter is
 * never called here. BaseActivity calls setupActivityComponent first to inject, then initView for
 * the layout id, then initData. The loading hooks do nothing, messages appear as a snackbar,
 * launchActivity starts the given intent and killMyself finishes the screen.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.ScreenView;
import com.velvovan.wallpapermaster.di.DaggerAboutUsActivityComponent;
import com.velvovan.wallpapermaster.mvp.presenter.AboutUsPresenter;

/**
 * 关于我们: the app icon, its name and a short description, all from the layout.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements ScreenView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // module(this) hands this activity to the component as the ScreenView, and inject sets the
        // activity's presenter.
        DaggerAboutUsActivityComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Setting the title is the only runtime work; everything else shown comes from the layout.
        setTitle(R.string.my_about);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before it reaches the snackbar call.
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
