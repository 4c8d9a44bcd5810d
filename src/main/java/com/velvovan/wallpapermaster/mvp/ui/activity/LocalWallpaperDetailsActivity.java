/*
 * Shows a local image file and offers three actions on it through one onClick. initData uses imgV
 * and imgTitle, so the @BindView fields must already be bound when it runs. It reads the pathUrl
 * extra into imagePath and loads the image with Glide. Every action reuses that same path. The
 * back image closes the screen with a plain listener rather than through onClick.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.ShareHelper;
import com.velvovan.wallpapermaster.contract.PreviewView;
import com.velvovan.wallpapermaster.di.DaggerLocalWallpaperDetailsComponent;
import com.velvovan.wallpapermaster.mvp.presenter.LocalWallpaperDetailsPresenter;
import com.velvovan.wallpapermaster.mvp.ui.dialog.NewBottomPopup;

/**
 * A downloaded wallpaper, whose file path comes in the "pathUrl" extra: share it, set it through
 * the bottom popup, or open the lock-screen preview. The file is already local, so no download
 * gate applies.
 */
public class LocalWallpaperDetailsActivity extends BaseActivity<LocalWallpaperDetailsPresenter> implements PreviewView {

    /**
     * Package-private rather than private, because ButterKnife's generated binding assigns these
     * fields directly.
     */
    @BindView(R.id.img_v)
    ImageView imgV;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.tv_set_wallpaper)
    TextView tvSetWallpaper;

    /**
     * Set once in initData and shared by share, set and preview; null when the extra is missing.
     */
    private String imagePath;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLocalWallpaperDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_local_wallpaper_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        imagePath = getIntent().getStringExtra("pathUrl");
        Glide.with(this).load(imagePath).into(imgV);
        imgTitle.setOnClickListener(v -> finish());
    }

    /**
     * ButterKnife sends taps on these three ids here; img_preview has no bound field of its own.
     */
    @OnClick({R.id.img_share, R.id.tv_set_wallpaper, R.id.img_preview})
    void onClick(View view) {
        // A switch on view ids compiles only while the R ids are constant, as they are in an app
        // module.
        switch (view.getId()) {
            case R.id.img_share:
                ShareHelper.shareImage(imagePath, this);
                break;
            case R.id.tv_set_wallpaper:
                // asCustom applies the builder's settings, here dismiss on outside touch, to the
                // popup, and show is then called on the popup itself.
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.dismissOnTouchOutside(true);
                BasePopupView popupView = new NewBottomPopup(this, imagePath);
                builder.asCustom(popupView);
                popupView.show();
                break;
            case R.id.img_preview:
                // Passes the same path under the same pathUrl key, so the preview screen reads it
                // the way this screen does.
                Intent intent = new Intent(this, WallpaperPreviewActivity.class);
                intent.putExtra("pathUrl", imagePath);
                ArmsUtils.startActivity(intent);
                break;
        }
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
}
