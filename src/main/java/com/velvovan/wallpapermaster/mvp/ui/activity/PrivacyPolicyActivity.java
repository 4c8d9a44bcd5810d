/*
 * Shows either the VIP service terms or the privacy policy as a web page in a MyWebView. The int
 * extra "data" chooses the page: 1 gives the VIP title and URL, and any other value gives the
 * privacy policy. Each URL is a base string resource with the app name appended.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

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
import com.velvovan.wallpapermaster.di.DaggerPrivacyPolicyComponent;
import com.velvovan.wallpapermaster.di.PrivacyPolicyActivityComponent;
import com.velvovan.wallpapermaster.contract.MessageView;
import com.velvovan.wallpapermaster.mvp.presenter.PrivacyPolicyPresenter;
import com.velvovan.wallpapermaster.mvp.ui.widget.MyWebView;

/**
 * 隐私协议
 */
public class PrivacyPolicyActivity extends BaseActivity<PrivacyPolicyPresenter> implements MessageView {
    @BindView(R.id.webview)
    MyWebView webview;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy; //返回一个用于显示界面的布局id
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        String url = getString(R.string.vip_url) + getString(R.string.app_name);
        // A missing extra defaults to 0, so the privacy policy is shown.
        if (getIntent().getIntExtra("data", 0) == 1) {
            setTitle(R.string.vip_service_title);
            url = getString(R.string.vip_url) + getString(R.string.app_name);
        } else {
            setTitle(R.string.common_privacy_policy);
            url = getString(R.string.prl) + getString(R.string.app_name); //隐私协议

        }
        // JavaScript is enabled, and single-column layout with overview mode makes the page fit
        // the screen width.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        // Passing true also removes cached files on disk, so the page is fetched fresh each time
        // the screen opens.
        webview.clearCache(true);
        // 清除缓存之后重新加载指定url
        webview.loadUrl("about:blank");
        webview.reload();
        //加载网络URL，加载之后页面就会变成主动给url的页面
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as its module argument; inject then assigns
        // mPresenter.
        PrivacyPolicyActivityComponent.Builder builder = DaggerPrivacyPolicyComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setPrivacyPolicyModule(this);
        builder.build().inject(this);
    }




}
