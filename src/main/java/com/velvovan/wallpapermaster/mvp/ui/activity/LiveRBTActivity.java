/*
 * Shows the anchor list in a RecyclerView that the presenter configures and fills. initData binds
 * the list, then calls setupList before loadAnchors. The presenter reaches the list through
 * getRecyclerView and the Activity through getActivity. The loading callbacks do nothing here, and
 * messages go to a snackbar.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.RecyclerScreenView;
import com.velvovan.wallpapermaster.di.DaggerLiveRBTComponent;
import com.velvovan.wallpapermaster.mvp.presenter.LiveRBTPresenter;

/**
 * 真人彩铃: the grid of anchors from the server; a tap opens the anchor's dubbing details.
 */
public class LiveRBTActivity extends BaseActivity<LiveRBTPresenter> implements RecyclerScreenView {

    private RecyclerView reAnchorList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveRBTComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_rbt;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be bound before setupList runs, because getRecyclerView returns this field and the
        // field is null until this line.
        reAnchorList = findViewById(R.id.re_anchorList);
        mPresenter.setupList();
        mPresenter.loadAnchors();
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Null if called before initData.
        return reAnchorList;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
