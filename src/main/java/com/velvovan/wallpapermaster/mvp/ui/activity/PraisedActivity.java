/*
 * Shows a list of likes inside a MultiStateView that switches among loading, content, error and
 * empty states. initData sets the title and hands control to the presenter's initView, which works
 * with the list exposed by getRecyclerView. When loading ends, the presenter's listState field,
 * read in hideLoading, picks which state is shown.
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
import com.velvovan.wallpapermaster.di.DaggerPraisedComponent;
import com.velvovan.wallpapermaster.di.PraisedActivityComponent;
import com.velvovan.wallpapermaster.contract.ListView;
import com.velvovan.wallpapermaster.mvp.presenter.PraisedPresenter;

/**
 * 点赞列表
 */
public class PraisedActivity extends BaseActivity<PraisedPresenter> implements ListView {
    @BindView(R.id.re_prarisedList)
    RecyclerView rePrarisedList;
    @BindView(R.id.startView)
    MultiStateView startView;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_praised; //返回一个用于显示界面的布局id
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.praised);
        mPresenter.initView();
    }


    @Override
    public void showLoading() {
        // startView is null before binding and after unbind, so the call is skipped then.
        if (startView != null) {
            startView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    @Override
    public void hideLoading() {
        if (mPresenter != null && startView != null) {
            // listState 0 shows content, 1 shows error and 2 shows empty; any other value keeps
            // the current state, for example loading stays visible.
            if (mPresenter.listState == 0) {
                startView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            } else if (mPresenter.listState == 1) {
                startView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            } else if (mPresenter.listState == 2) {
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
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This activity is passed to the builder through setPraisedModule; inject then assigns
        // mPresenter.
        PraisedActivityComponent.Builder builder = DaggerPraisedComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setPraisedModule(this);
        builder.build().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rePrarisedList;
    }
}
