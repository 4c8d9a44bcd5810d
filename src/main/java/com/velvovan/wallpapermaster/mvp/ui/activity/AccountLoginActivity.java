package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.contract.ContextView;
import com.velvovan.wallpapermaster.mvp.model.LoginModel;
import com.velvovan.wallpapermaster.mvp.presenter.LoginPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.LoginPresenter_MembersInjector;
import com.velvovan.wallpapermaster.mvp.ui.dialog.LoadingDialog;

/**
 * 账号登录: registers the typed account, with the account as nickname and no icon, through the same
 * LoginPresenter.registerUser path the WeChat and QQ logins take. The presenter closes the screen
 * through killMyself once the account is stored, which returns 200 so that LoginActivity closes
 * too.
 */
public class AccountLoginActivity extends BaseActivity<LoginPresenter> implements ContextView {

    private EditText etAccount;

    /**
     * This screen has no component of its own: it builds its LoginPresenter from the app component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mPresenter = new LoginPresenter(new LoginModel(appComponent.repositoryManager()), this);
        LoginPresenter_MembersInjector.injectErrorHandler(mPresenter, appComponent.rxErrorHandler());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.login_account);
        etAccount = findViewById(R.id.et_account);
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            String account = etAccount.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showResMessage(R.string.account_login_hint);
                return;
            }
            mPresenter.registerUser(account, account, "");
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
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
        setResult(200);
        finish();
    }
}
