/*
 * Shows downloaded dynamic wallpapers in a multi-state container, with an edit mode for deleting
 * several at once. The presenter owns the adapter and a loadState code. initData sets up the
 * adapter and starts loading, and hideLoading turns loadState into the content, error or empty
 * view. The right-hand label's text is the only record of edit mode; onRightClick compares it with
 * the "edit" string to pick the direction. Deleting and leaving edit mode both fall back to the
 * empty view once no items remain.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.SourceView;
import com.velvovan.wallpapermaster.di.DaggerDynamicWallpaperComponent;
import com.velvovan.wallpapermaster.mvp.presenter.MyDynamicWallpaperPresenter;

/**
 * 已下载的动态壁纸
 */
public class MyDynamicWallpaperActivity extends BaseActivity<MyDynamicWallpaperPresenter> implements SourceView {

    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_size)
    TextView tvSize;
    /**
     * Handed to the presenter through getRecyclerView; the presenter fills this list.
     */
    @BindView(R.id.re_downloadList)
    RecyclerView reDownloadList;
    @BindView(R.id.startView)
    MultiStateView startView;
    /**
     * Its current text stands for the mode: "edit" means edit mode is off, anything else means it
     * is on.
     */
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Shown only while edit mode is on.
     */
    @BindView(R.id.tv_del)
    TextView tvDel;

    @Override
    public RecyclerView getRecyclerView() {
        return reDownloadList;
    }

    @Override
    public void showLoading() {
        // Skipped when the bindings are absent, so a call outside the bound lifetime does nothing.
        if (startView != null) {
            startView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    @Override
    public void hideLoading() {
        if (mPresenter != null && startView != null) {
            // 0, 1 and 2 choose content, error and empty; any other code keeps the view already
            // shown, for example loading.
            if (mPresenter.loadState == 0) {//列表
                startView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            } else if (mPresenter.loadState == 1) {//错误
                startView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            } else if (mPresenter.loadState == 2) {//空白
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
        return R.layout.activity_my_dynamic_wallpaper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses MyDynamicWallpaperActivity_ViewBinding to fill the fields and attach both click
        // handlers.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.dynamic_wallpaper);
        tvRight.setText(R.string.common_edit);
        // The adapter exists before loadVideoList runs; the click handlers later reach it through
        // getVideoAdapter.
        mPresenter.setupAdapter();
        mPresenter.loadVideoList();

    }

    /**
     * Deletes the selected items, then leaves edit mode. The button label is reset to "edit", and
     * an emptied list switches to the empty state.
     */
    @OnClick(R.id.tv_del)
    void onDelImage() {
        // Deleting happens while edit mode is still on; the single notifyDataSetChanged then
        // redraws the rows after both changes.
        mPresenter.getVideoAdapter().deleteChoices();
        mPresenter.getVideoAdapter().setEditMode(false);
        mPresenter.getVideoAdapter().notifyDataSetChanged();
        tvDel.setVisibility(View.GONE);
        tvRight.setText(R.string.common_edit);
        // Example: a list of two with both items selected has size 0 after deleting, so loadState
        // is set to 2 and the empty view appears.
        if(mPresenter.getVideoAdapter().getInfos().size()==0){
            mPresenter.loadState = 2;
            hideLoading();
        }
    }

    @OnClick(R.id.tv_right)
    void onRightClick() {
        // The check uses the localized "edit" string, the same resource written by setText in
        // initData and in this method.
        if(getString(R.string.common_edit).equals(tvRight.getText().toString())){
            tvRight.setText(R.string.common_finish);
            mPresenter.getVideoAdapter().setEditMode(true);
            mPresenter.getVideoAdapter().notifyDataSetChanged();
            tvDel.setVisibility(View.VISIBLE);
        }else {
            tvRight.setText(R.string.common_edit);
            // Cancelling clears the selection, so nothing stays marked for the next edit session.
            mPresenter.getVideoAdapter().clearChoices();
            mPresenter.getVideoAdapter().setEditMode(false);
            mPresenter.getVideoAdapter().notifyDataSetChanged();
            tvDel.setVisibility(View.GONE);
        }
        // Checked after both branches, so an empty list also shows the empty view when edit mode
        // is entered.
        if(mPresenter.getVideoAdapter().getInfos().size()==0){
            mPresenter.loadState = 2;
            hideLoading();
        }
    }

    @Override
    public void setPage(int data) {
        // The count is formatted as a String; with data 8 the placeholder receives "8", so it must
        // accept a string argument.
        tvSize.setText(String.format(getString(R.string.my_downloaded_num), data + ""));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from AppComponent with this activity as the view, then injects into
        // this activity.
        DaggerDynamicWallpaperComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


}
