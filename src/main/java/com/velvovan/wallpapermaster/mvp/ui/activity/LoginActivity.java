/*
 * Login screen offering Google, WeChat, QQ and account sign-in. All clicks arrive in OnClick. The
 * WeChat and QQ paths go to the injected LoginPresenter. The account path opens
 * AccountLoginActivity through loginLauncher. The Google path launches the Intent taken from
 * googleSignInClient with startActivityForResult. That result returns in onActivityResult, is
 * matched on googleSignInRequestCode, and is passed to handleSignInResult, which forwards account
 * values to registerUser. Every path except account login first needs the agreement box to be
 * ticked.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.di.DaggerLoginActivityComponent;
import com.velvovan.wallpapermaster.di.LoginComponent;
import com.velvovan.wallpapermaster.contract.ContextView;
import com.velvovan.wallpapermaster.mvp.presenter.LoginPresenter;
import com.velvovan.wallpapermaster.mvp.ui.dialog.LoadingDialog;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ContextView {

    /**
     * Agreement checkbox. The Google, WeChat and QQ cases return early with a toast while it is
     * unchecked. The account-login case does not read it.
     */
    @BindView(R.id.box)
    CheckBox box;    // 协议框框
    @BindView(R.id.loginWay)
    LinearLayout loginWay;
    @BindView(R.id.googleLL)
    LinearLayout googleLL;
    @BindView(R.id.account_login)
    TextView accountLogin;

    /**
     * Read only on the Google path, where the Intent returned by its getSignInIntent() call is launched for a
     * result.
     */
    private GoogleSignInClient googleSignInClient; //Google登录客户端
    /**
     * Passed to startActivityForResult and compared in onActivityResult to pick out the Google
     * sign-in result from other results.
     */
    int googleSignInRequestCode = 2023;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;  // 布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The Google option starts hidden, so only the login ways in loginWay and the account link
        // are offered at first.
        loginWay.setVisibility(View.VISIBLE);
        googleLL.setVisibility(View.GONE);
        accountLogin.setVisibility(View.VISIBLE);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.text_Privacypolicy, R.id.text_Useragreement, R.id.ll_wxlogin, R.id.ll_qqLogin,R.id.googleLL,R.id.account_login})
    protected void OnClick(View view) {
        // Only ids listed in @OnClick reach this switch. Any other id falls through with no
        // effect.
        switch (view.getId()) {
            case R.id.text_Privacypolicy:   // 隐私政策
                ArmsUtils.startActivity(PrivacyPolicyActivity.class);
                break;
            case R.id.text_Useragreement:   // 用戶协议
                ArmsUtils.startActivity(UserAgreementActivity.class);
                break;

            case R.id.googleLL:   // 谷歌登录

                // The check runs before the intent is built, so nothing is launched until the box
                // is ticked.
                if (!box.isChecked()) {
                    ToastUtils.showResMessage(R.string.common_tick_agreement_and_privacy_policy);
                    return;
                }
                Intent signInIntent = googleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, googleSignInRequestCode);
                break;

            case R.id.ll_wxlogin:   // 微信登录
                if (!box.isChecked()) {
                    ToastUtils.showResMessage(R.string.common_tick_agreement_and_privacy_policy);
                    return;
                }
                mPresenter.loginWechat();
                break;
            case R.id.ll_qqLogin:
                if (!box.isChecked()) {
                    ToastUtils.showResMessage(R.string.common_tick_agreement_and_privacy_policy);
                    return;
                }
                mPresenter.loginQq();
                break;
            // This case is not gated by the agreement box. What the launched screen returns is
            // handled in loginLauncher's callback.
            case R.id.account_login:
                loginLauncher.launch(new Intent(getActivity(), AccountLoginActivity.class));
                break;
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. This screen closes only when result.getResultCode() equals 200. Any
     * other value leaves it open.
     */
    ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == 200) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LoginComponent.Builder builder = DaggerLoginActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.loginModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.debugInfo("TAG", "onActivityResult: " + requestCode);
        if (requestCode == googleSignInRequestCode) {  // 谷歌登录回调
            LoadingDialog.showLoading(this);
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

    }

    /**
     * completedTask.getResult(ApiException.class) either returns the account or throws ApiException. On
     * success, the dialog is dismissed and account.getId(), account.getDisplayName() and
     * String.valueOf(account.getPhotoUrl()) are passed to registerUser. On failure, the dialog is dismissed, the code
     * from e.getStatusCode() is logged and the user stays on this screen.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // 登录成功，获取账号信息
            Log.e("TAG", "account--------------->>>" + account.getId() + account.getId() + " ," + account.getAccount().name + " ,");
            LoadingDialog.dismissLoading();
            mPresenter.registerUser(account.getId(), account.getDisplayName(), String.valueOf( account.getPhotoUrl()));
        } catch (ApiException e) {
            LoadingDialog.dismissLoading();
            Log.e("TAG", "signInResult:failed code=" + e.getStatusCode() + "  " + GoogleSignInStatusCodes.getStatusCodeString(e.getStatusCode()));
            // 登录失败
        }
    }

}
