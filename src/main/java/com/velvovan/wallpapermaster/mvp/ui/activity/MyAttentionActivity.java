/*
 * Shows an attention list for the account named in the "Account" intent extra. The presenter sets
 * up the list on the RecyclerView returned by getRecyclerView and loads data for that account. It
 * reports its progress through listState. showLoading and hideLoading turn that state into the
 * MultiStateView's view state. The "label" extra is exposed through isRefreshing().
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
import com.velvovan.wallpapermaster.di.DaggerMyAttentionComponent;
import com.velvovan.wallpapermaster.di.MyAttentionComponent;
import com.velvovan.wallpapermaster.contract.ScrollListView;
import com.velvovan.wallpapermaster.mvp.presenter.MyAttentionPresenter;

public class MyAttentionActivity extends BaseActivity<MyAttentionPresenter> implements ScrollListView {
    @BindView(R.id.re_attention)
    RecyclerView reAttention;
    @BindView(R.id.startView)
    MultiStateView startView;


    /**
     * Taken from the boolean "label" extra, false when absent, and returned unchanged by
     * isRefreshing().
     */
    private boolean showLabel;
    @Override
    public boolean isRefreshing() {
        return showLabel;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reAttention;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.my_attention);
        mPresenter.setupList();

        // A missing "Account" extra yields null, which is passed to loadAttentionList as is.
        String account = getIntent().getStringExtra("Account");
        showLabel = getIntent().getBooleanExtra("label", false);
        mPresenter.loadAttentionList(account);
        mPresenter.setupList();


        mPresenter.loadAttentionList(account);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_attention;
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MyAttentionComponent.MyAttentionComponentBuilder builder = DaggerMyAttentionComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        // The null check covers calls made before binding or after the views are released.
        if (startView != null) {
            startView.setViewState(3);
        }
    }

    /**
     * listState 0, 1 and 2 map to the same view state numbers. Any other value leaves the current
     * state, such as the 3 set by showLoading, in place.
     */
    @Override
    public void hideLoading() {
        if (mPresenter != null && startView != null) {
            if (mPresenter.listState == 0) {
                startView.setViewState(0);
            } else if (mPresenter.listState == 1) {
                startView.setViewState(1);
            } else if (mPresenter.listState == 2) {
                startView.setViewState(2);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of reaching the snackbar.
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
}
