/*
 * Shows a ringtone web page in a WebView screen built on the MVP base activity. Dagger injects the
 * RingTonePresenter in setupActivityComponent and ButterKnife binds the views. initData then sets
 * the toolbar texts, creates the ringtone save folder and hands the WebView to the presenter,
 * which can later read it through getWebView and retitle the toolbar through loadUrl. A
 * SuccessDialog opens automatically while a stored "popup" integer is still -1, and again whenever
 * the right-hand toolbar text is tapped. Pausing the screen asks the page's script to stop
 * playing.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.ContextHolder;
import com.velvovan.wallpapermaster.app.utils.DirectoryUtils;
import com.velvovan.wallpapermaster.app.utils.LogUtils;
import com.velvovan.wallpapermaster.contract.BrowserView;
import com.velvovan.wallpapermaster.di.component.DaggerRingToneActivityComponent;
import com.velvovan.wallpapermaster.di.RingToneActivityComponent;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.presenter.RingTonePresenter;
import com.velvovan.wallpapermaster.mvp.ui.dialog.SuccessDialog;

public class RingToneActivity extends BaseActivity<RingTonePresenter> implements BrowserView {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar_back)
    ImageView mIvBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Gives the presenter access to the bound WebView; it is null until binding has run.
     */
    @Override
    public WebView getWebView() {
        return mWebView;
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ring_tone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.ring);
        tvRight.setText(R.string.ring_protocol);
        // The folder under Api.SAVE_Ring_Tone_PATH is created before the presenter sets up the
        // WebView.
        DirectoryUtils.createDir(Api.SAVE_Ring_Tone_PATH);
        mPresenter.setupWebView(mWebView);

        // show the dialog once, on the first visit
        int popup = DataHelper.getIntergerSF(ContextHolder.getContext(), "popup");
        // The key is set to 1 before the dialog is built, so once this block has run the stored
        // value no longer equals -1 and later visits skip it.
        if (popup == -1) {
            DataHelper.setIntergerSF(ContextHolder.getContext(), "popup", 1);
            // These are the same builder and SuccessDialog steps as in the tap handler below, so a
            // change to one should be made to both.
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.dismissOnBackPressed(true);
            BasePopupView dialog = new SuccessDialog(this);
            builder.asCustom(dialog);
            dialog.show();
        }

        // A tap opens the SuccessDialog at any time, without reading or changing the stored
        // "popup" value.
        tvRight.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.dismissOnBackPressed(true);
            BasePopupView dialog = new SuccessDialog(this);
            builder.asCustom(dialog);
            dialog.show();
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Preconditions rejects a null message before it reaches the snackbar.
     */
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

    /**
     * Only sets the toolbar title to the given text; the WebView is not touched here.
     */
    @Override
    public void loadUrl(String title) {
        mTvTitle.setText(title);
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


    /**
     * Builds the component from the app-wide component plus this view and injects mPresenter.
     * initData dereferences mPresenter, so it must be injected before initData runs.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        RingToneActivityComponent.RingToneActivityComponentBuilder builder = DaggerRingToneActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Runs the page's KY.ine.stopPlay() script whenever the screen pauses, so playback stops when
     * the user leaves. This relies on the loaded page defining that function.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mWebView.loadUrl("javascript:KY.ine.stopPlay()");
        LogUtils.info2(TAG, "onPause: ");
    }
}
