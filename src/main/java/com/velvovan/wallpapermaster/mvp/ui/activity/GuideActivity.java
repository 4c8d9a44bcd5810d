/*
 * Launcher (splash) screen. initData hands over to GuidePresenter.checkAndStart: on the first
 * start the privacy dialog, later straight on (after the splash ad when the server asked for it)
 * to MainActivity. On a later start the privacy consent was already given, so the set-up that it
 * gates (AppSetup.setup) runs here first.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.AppSetup;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.FragmentHostView;
import com.velvovan.wallpapermaster.di.DaggerGuideComponent;
import com.velvovan.wallpapermaster.mvp.presenter.GuidePresenter;

public class GuideActivity extends BaseActivity<GuidePresenter> implements FragmentHostView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGuideComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (UserPrefs.getFirstStart() != null) {
            AppSetup.setup(this);
        }
        mPresenter.checkAndStart();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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

    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
