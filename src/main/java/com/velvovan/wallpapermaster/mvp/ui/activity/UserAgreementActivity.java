/*
 * Shows the user agreement in an embedded web view. setupActivityComponent builds the Dagger
 * component from the app component and this activity as view, then injects the presenter. initView
 * supplies the layout, and initData configures the web view and loads a page whose address is the
 * user_privacy string followed by the app_name string. The ToastView methods send messages to a
 * snackbar, start other activities or close this one, and the loading hooks do nothing.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.ToastView;
import com.velvovan.wallpapermaster.di.component.DaggerUserAgreementComponent;
import com.velvovan.wallpapermaster.di.UserAgreementComponent;
import com.velvovan.wallpapermaster.mvp.presenter.UserAgreementPresenter;
import com.velvovan.wallpapermaster.mvp.ui.widget.MyWebView;

public class UserAgreementActivity extends BaseActivity<UserAgreementPresenter> implements ToastView {

    @BindView(R.id.webview)
    MyWebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView field after the base class has finished its own onCreate work.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserAgreementComponent.Builder builder = DaggerUserAgreementComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_agreement;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.common_agreement);
        // Plain string concatenation: no separator or encoding is added between the two resources.
        String url = getString(R.string.user_privacy)+ getResources().getString(R.string.app_name);
        webview.getSettings().setJavaScriptEnabled(true);//可用JS
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置加载进来的页面自适应手机屏幕
        webview.getSettings().setLoadWithOverviewMode(true);
        // Passing true also removes cached disk files, so the page is fetched again rather than
        // served from cache.
        webview.clearCache(true);
        // The blank page load and the reload run before the real address, so the last loadUrl call
        // decides what ends up displayed.
        webview.loadUrl("about:blank");
        webview.reload();
        webview.loadUrl(url);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException here before any snackbar is shown;
        // launchActivity applies the same rule to its intent.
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
