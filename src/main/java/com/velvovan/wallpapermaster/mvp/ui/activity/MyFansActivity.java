/*
 * Shows a list of fans for the account whose ID arrives in the "Account" intent extra, inside a
 * multi-state container. initData reads the extras, has the presenter set up the list and then
 * load it for that ID. hideLoading then maps the presenter's fanState to the content, error or
 * empty view. The boolean "label" extra is exposed to the presenter side through isLoadingMore.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.RecyclerListView;
import com.velvovan.wallpapermaster.di.DaggerFansComponent;
import com.velvovan.wallpapermaster.mvp.presenter.MyFansPresenter;

/**
 * 我的粉丝
 */
public class MyFansActivity extends BaseActivity<MyFansPresenter> implements RecyclerListView {

    @BindView(R.id.re_fans)
    RecyclerView reFans;
    @BindView(R.id.startView)
    MultiStateView startView;
    /**
     * Set once in initData from the "label" extra, defaulting to false.
     */
    private boolean labelMode;

    @Override
    public RecyclerView getRecyclerView() {
        return reFans;
    }

    @Override
    public boolean isLoadingMore() {
        // Returns the "label" extra value, not a flag that changes while data loads.
        return labelMode;
    }

    @Override
    public void showLoading() {
        // Skipped when the container is not bound.
        if (startView != null) {
            startView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    @Override
    public void hideLoading() {
        if (mPresenter != null && startView != null) {
            // fanState 0, 1 and 2 select content, error and empty; any other value keeps the view
            // already shown.
            if (mPresenter.fanState == 0) {
                startView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            } else if (mPresenter.fanState == 1) {
                startView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            }
            else if (mPresenter.fanState == 2) {
                startView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        }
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.fans);
        mPresenter.setupList();
        // getStringExtra yields null when the extra is absent, and that null is passed on to
        // loadFansList.
        String id = getIntent().getStringExtra("Account");
        labelMode = getIntent().getBooleanExtra("label",false);
        mPresenter.setupList();
        // Runs last, after list setup and after both extras are read, so the label flag is already
        // in place when loading begins.
        mPresenter.loadFansList(id);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from AppComponent with this activity as the view, then injects into
        // this activity.
        DaggerFansComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
