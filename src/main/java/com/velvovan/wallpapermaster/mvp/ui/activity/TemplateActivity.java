/*
 * Shows templates in a three-column grid inside a MultiStateView that switches among the loading,
 * content, empty and error states. After injection, initData passes this activity to the presenter
 * through setContext. The presenter then installs the adapter through setAdapter and drives the
 * state view through showLoading, hideLoading, showEmptyView and finishRefresh. A tap on
 * again_load returns the screen to loading and asks the presenter to reload.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.TemplateView;
import com.velvovan.wallpapermaster.di.component.DaggerTemplateComponent;
import com.velvovan.wallpapermaster.di.TemplateComponent;
import com.velvovan.wallpapermaster.mvp.presenter.TemplatePresenter;
import com.velvovan.wallpapermaster.mvp.ui.adapter.TemplateAdapter;

public class TemplateActivity extends BaseActivity<TemplatePresenter> implements TemplateView {

  @BindView(R.id.rv_template)
  RecyclerView mRecyclerView;

  @BindView(R.id.stateView)
  MultiStateView stateView;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle(R.string.text_moban);
    // The presenter receives this activity as its context here; nothing else in initData starts a
    // load.
    mPresenter.setContext(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_template;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    TemplateComponent.Builder builder = DaggerTemplateComponent.builder(); //如找不到该类,请编译一下项目
    builder.appComponent(appComponent);
    builder.activity(this);
    builder.build().inject(this);
  }

  @Override
  public void showLoading() {
    stateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
  }

  @Override
  public void hideLoading() {
    stateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
  }

  @Override
  public void showMessage(@NonNull String message) {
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

  @Override
  public void setAdapter(TemplateAdapter adapter) {
    // The grid has three columns, runs vertically and is not reversed. The same manager goes to
    // configRecyclerView, so both calls use one layout.
    GridLayoutManager mGrategoryManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(mGrategoryManager);
    ArmsUtils.configRecyclerView(mRecyclerView, mGrategoryManager);
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void showEmptyView() {
    stateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
  }

  @Override
  public void finishRefresh() {
    // finishRefresh always shows the error state, never the content state; only hideLoading shows
    // content.
    stateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
  }

  @OnClick({R.id.again_load})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.again_load: //点击重新加载
        // The loading state appears before the reload starts, so the view leaves the error or
        // empty state at once. The presenter's later callbacks move it on from there.
        showLoading();
        mPresenter.loadTemplates();
        break;
    }
  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
