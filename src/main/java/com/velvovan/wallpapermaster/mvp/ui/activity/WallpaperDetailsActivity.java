/*
 * Displays one wallpaper image, whose address comes from the "pathUrl" intent extra, with a banner
 * ad below it and actions to set, share, download, preview and star it. The injected presenter
 * handles the download and the star record. The activity hands it the image address, the status
 * label and the download container through the DetailView getters. imagePath is set in initData
 * and read by every later action, so the click handlers depend on initData having run first.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.velvovan.ad.video.AdLauncher;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.ShareHelper;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.DetailView;
import com.velvovan.wallpapermaster.di.DaggerWallpaperDetailsActivityComponent;
import com.velvovan.wallpapermaster.di.WallpaperDetailsComponent;
import com.velvovan.wallpapermaster.mvp.presenter.WallpaperDetailsPresenter;
import com.velvovan.wallpapermaster.mvp.ui.dialog.NewBottomPopup;

import app.ads.callback.AdCallback;

public class WallpaperDetailsActivity extends BaseActivity<WallpaperDetailsPresenter> implements DetailView {

    @BindView(R.id.img_v)
    ImageView imgV;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.ll_loadImg)
    LinearLayout llLoadImg;
    @BindView(R.id.tv_set_wallpaper)
    TextView tvSetWallpaper;
    @BindView(R.id.img_star)
    ImageView img_star;
    @BindView(R.id.adll)
    LinearLayout adll;
    /**
     * Null when the launching intent carries no "pathUrl" extra; Glide, sharing and the preview
     * then all receive null.
     */
    private String imagePath;
    /** The wallpaper's id from the "PATH_ID" extra (0 when absent); the star records it. */
    private int imageId;
    /**
     * Per-instance flag, false on each new activity, that limits the star action to one
     * addGoodsRecord call.
     */
    private boolean starred;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        WallpaperDetailsComponent.Builder builder = DaggerWallpaperDetailsActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wallpaper_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setVisible(true);
        imagePath = getIntent().getStringExtra("pathUrl");
        imageId = getIntent().getIntExtra("PATH_ID", 0);

        // Glide ties the request to this activity's lifecycle, so the load is cancelled if the
        // activity is destroyed.
        Glide.with(this).load(imagePath).into(imgV);
        loadAd();
    }

    private void loadAd() {
        AdLauncher adLauncher = new AdLauncher();
        adLauncher.launch(this, new AdCallback() {
            @Override
            public void onReward(View adView) {
                // Clearing first keeps at most one ad view in the container if the callback fires
                // more than once.
                adll.removeAllViews();
                adll.addView(adView);
            }

            @Override
            public void onError(String reason) {

            }

            @Override
            public void onClose() {
                adll.removeAllViews();
            }
        });
    }

    /**
     * One handler serves all five ids; img_preview has no field and is bound only for clicks.
     */
    @OnClick({R.id.img_share, R.id.ll_loadImg, R.id.tv_set_wallpaper, R.id.img_star, R.id.img_preview})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_set_wallpaper:
                //底部弹窗
                showBottomPopup();
                break;

            case R.id.img_share:

                ShareHelper.shareText(imagePath, this);
                break;
            case R.id.ll_loadImg: //下载
                mPresenter.startDownload();
                break;

            case R.id.img_preview:
                // Uses the same "pathUrl" key that WallpaperPreviewActivity reads, so the preview
                // shows the same image.
                Intent intentstatus = new Intent(WallpaperDetailsActivity.this, WallpaperPreviewActivity.class);
                intentstatus.putExtra("pathUrl", imagePath);
                ArmsUtils.startActivity(intentstatus);
                break;
            case R.id.img_star:
                // Without an account the tap only opens login and the star is not set, so the user
                // must tap again after logging in.
                if (UserPrefs.getAccount() == null) {
                    ArmsUtils.startActivity(LoginActivity.class);
                } else {
                    // Example: the first tap with an account shows the star drawable, records the
                    // wallpaper's id with the account, and sets starred. Any later tap in this
                    // activity does nothing, and no path clears the flag.
                    if (!starred) {
                        img_star.setImageResource(R.drawable.star);
                        mPresenter.addGoodsRecord(imageId, UserPrefs.getAccount());
                        starred = true;
                    }
                }
                break;
        }
    }

    /**
     * Builds a custom bottom popup around the presenter's savedPath, read at tap time, so the
     * popup gets whatever value the presenter holds at that moment.
     */
    private void showBottomPopup() {
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnTouchOutside(true);
        BasePopupView popupView = new NewBottomPopup(this, mPresenter.savedPath);
        builder.asCustom(popupView);

        popupView.show();
    }

    /**
     * DetailView getter that returns the image address, not a title.
     */
    @Override
    public String getTitleText() {
        return imagePath;
    }

    @Override
    public TextView getStatusView() {
        return tvSetWallpaper;
    }

    @Override
    public LinearLayout getContainerLayout() {
        return llLoadImg;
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

    /**
     * Returns this activity so callers that hold only the DetailView can reach an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }


}
