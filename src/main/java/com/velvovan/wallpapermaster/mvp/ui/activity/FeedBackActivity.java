/*
 * Binds the feedback field and the submit button, leaving the request itself to the presenter.
 * showLoading and hideLoading open and close LoadingDialog around that request. Messages appear as
 * snackbars, and a null message is rejected first.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.SearchInputView;
import com.velvovan.wallpapermaster.di.DaggerFeedBackComponent;
import com.velvovan.wallpapermaster.mvp.presenter.FeedBackPresenter;
import com.velvovan.wallpapermaster.mvp.ui.dialog.LoadingDialog;

/**
 * 意见反馈: the presenter reads the text from getEditText and sends it with the stored user id,
 * which the model posts as UserID; a zt of "OK" closes the screen through killMyself.
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements SearchInputView {

    private EditText etContent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger receives this activity as the view and injects the presenter used by the submit
        // listener.
        DaggerFeedBackComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.my_feedback);
        etContent = findViewById(R.id.et_content);
        // The user id is read on each tap, not at start, and every tap calls FeedBack again, even
        // while an earlier request is still running.
        findViewById(R.id.tv_submit).setOnClickListener(v -> mPresenter.FeedBack(UserPrefs.getUserId()));
    }

    @Override
    public EditText getEditText() {
        // Null until initData has bound it.
        return etContent;
    }

    @Override
    public void showLoading() {
        // dismissLoading takes no argument, so it closes whatever dialog LoadingDialog itself
        // keeps track of.
        LoadingDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissLoading();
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
}
