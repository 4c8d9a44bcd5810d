/*
 * Shows downloaded ringtones with a multi-state container and a count label. All setup is left to
 * the presenter's initView, which can reach the list through getRecyclerView. The presenter's
 * loadState then picks the content, error or empty view in hideLoading. The presenter reports the
 * item count through scrollToPosition, which writes it into the label.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.ImageListView;
import com.velvovan.wallpapermaster.di.DaggerRingComponent;
import com.velvovan.wallpapermaster.mvp.presenter.MyRingPresenter;

/**
 * 我的铃声
 */
public class MyRingActivity extends BaseActivity<MyRingPresenter> implements ImageListView {

    /**
     * Handed to the presenter through getRecyclerView.
     */
    @BindView(R.id.re_download_Ring)
    RecyclerView reDownloadRing;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.startView)
    MultiStateView startView;
    /**
     * Receives the formatted count from scrollToPosition.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;

    @Override
    public RecyclerView getRecyclerView() {
        return reDownloadRing;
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
            // 0, 1 and 2 choose content, error and empty; any other code leaves the current view,
            // such as loading, in place.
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
        return R.layout.activity_my_ring;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses MyRingActivity_ViewBinding to fill the four annotated fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Unlike the other download screens, this screen sets no title and creates no adapter
        // here; the presenter's initView does all of it.
        mPresenter.initView();
    }

    @Override
    public void scrollToPosition(int data) {
        // With data 12 the placeholder receives the String "12", so the format must accept a
        // string argument.
        tvNum.setText(String.format(getString(R.string.my_downloaded_num), data + ""));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from AppComponent with this activity as the view, then injects into
        // this activity.
        DaggerRingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
