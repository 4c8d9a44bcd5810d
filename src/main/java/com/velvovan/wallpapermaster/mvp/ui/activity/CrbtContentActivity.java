/*
 * A screen shell: it injects its presenter through DaggerCrbtContentComponent, inflates
 * activity_crbt_content and then does nothing more. initData, showLoading and hideLoading are
 * empty, so no data loads and no title is set. The remaining view methods show a snackbar, start
 * an intent or finish the activity.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.ProgressView;
import com.velvovan.wallpapermaster.di.DaggerCrbtContentComponent;
import com.velvovan.wallpapermaster.mvp.presenter.CrbtContentPresenter;

/**
 * 彩铃内容: the screen that DaggerCrbtContentComponent injects; its presenter holds no logic yet.
 */
public class CrbtContentActivity extends BaseActivity<CrbtContentPresenter> implements ProgressView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder uses setAppComponent and setCrbtContentModule, passing this activity as the
        // ProgressView.
        DaggerCrbtContentComponent.builder().setAppComponent(appComponent).setCrbtContentModule(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_crbt_content;
    }

    /**
     * This method is empty, so the screen shows only what the layout holds and keeps its default
     * title.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of inside the start call.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
