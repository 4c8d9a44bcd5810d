/*
 * Plays a dynamic wallpaper video taken from the "DynamicPath" intent extra, and offers
 * play/pause, download and set-as-wallpaper actions with an ad slot below. initData derives the
 * local file name from the last path segment of the extra. If that file already exists, it hands
 * the local path to the presenter and marks the item downloaded, then starts playback and loads
 * the ad. The downloaded flag drives both actions: download needs a login and is refused once
 * downloaded, while setting the wallpaper is refused until then. setLoading keeps the flag and the
 * download icon in step, and getUrl exposes the extra's value to the presenter.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.ad.video.AdLauncher;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.FileUtils;
import com.velvovan.wallpapermaster.app.utils.LogUtils;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.UrlView;
import com.velvovan.wallpapermaster.di.DynamicDetailsActivityComponent;
import com.velvovan.wallpapermaster.di.DynamicDetilailsComponentFactory;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.presenter.DynamicDetilailsPresenter;

import app.ads.callback.AdCallback;

import java.io.File;

public class DynamicDetilailsActivity extends BaseActivity<DynamicDetilailsPresenter>
        implements UrlView {
    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_setTable)
    TextView tvSetTable;
    @BindView(R.id.btn_setCallShow)
    Button btnSetCallShow;
    @BindView(R.id.adll)
    LinearLayout adll;

    /**
     * True once the video is known to be on disk. onDownload and onSetTable check it, and only
     * initData and setLoading write it.
     */
    private boolean downloaded = false;
    /**
     * Raw value of the "DynamicPath" extra; it is the source for playback and the value getUrl
     * returns.
     */
    private String dynamicPath;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Audio-service lookups go to the application context, so the AudioManager that views here
        // obtain is bound to the application rather than to this activity instance; every other
        // service resolves normally.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public String getUrl() {
        return dynamicPath;
    }


    /**
     * The icon shows the action the next tap will take: pause while playing, play while stopped.
     */
    private void updatePlayIcon(boolean playing) {
        ivPlay.setImageResource(playing ? R.mipmap.pause : R.mipmap.play);
    }

    @OnClick(R.id.iv_play)
    void onPlayClick() {
        // The icon is switched before the player call, so it already shows the new state when
        // pause or start runs.
        if (mVideoView.isPlaying()) {
            updatePlayIcon(false);
            mVideoView.pause();
        } else {
            updatePlayIcon(true);
            mVideoView.start();
        }
    }

    @OnClick(R.id.tv_download)
    void onDownload() {
        // Login is checked before the downloaded flag, so a logged-out user is sent to
        // LoginActivity even for an item already on disk.
        if (UserPrefs.getAccount() == null) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        if (downloaded) {
            ToastUtils.showResMessage(R.string.common_downloaded);
            return;
        }
        mPresenter.startDownload();
    }

    private void loadAd() {
        // Each shown ad replaces whatever adll held, and closing empties it; an error leaves the
        // container unchanged.
        new AdLauncher().launch(this, new AdCallback() {
            @Override
            public void onReward(View adView) {
                adll.removeAllViews();
                adll.addView(adView);
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onClose() {
                adll.removeAllViews();
            }
        });
    }

    @OnClick(R.id.tv_setTable)
    void onSetTable() {
        if (!downloaded) {
            ToastUtils.showResMessage(R.string.common_first_down);
            return;
        }
        mPresenter.setWallpaper();
    }

    /**
     * Playback always uses dynamicPath, the extra's value; the local copy found in initData is
     * only passed to the presenter.
     */
    public void setupVideoView() {
        mVideoView.setVideoPath(dynamicPath);
        mVideoView.setOnCompletionListener(mPlayer -> {
            LogUtils.info2(TAG, "initListening: 视频播放完成");
            // After completion isPlaying is false, so the icon falls back to play.
            updatePlayIcon(mVideoView.isPlaying());
        });
        updatePlayIcon(true);
        mVideoView.start();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dynamicPath = getIntent().getStringExtra("DynamicPath");
        // The extra must be present, since substring on null throws. For "a/b/clip.mp4" the result
        // is Api.SAVE_VOICE_PATH + "clip.mp4"; with no separator, lastIndexOf gives -1, so the
        // whole string is appended.
        String localPath = Api.SAVE_VOICE_PATH + dynamicPath.substring(dynamicPath.lastIndexOf(File.separator) + 1);
        LogUtils.info2(TAG, "initData: " + localPath);
        if (FileUtils.isFileExists(localPath)) {
            mPresenter.localPath = localPath;
            // setLoading(true) switches the download icon to its downloaded form and also sets the
            // flag.
            setLoading(true);
            downloaded = true;
        }
        // Playback and the ad start whether or not a local copy exists.
        setupVideoView();
        loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the icon is reset here; the play/pause toggle then offers play when the user
        // returns.
        updatePlayIcon(false);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with the app component and this view and injects mPresenter, which
        // initData and the click handlers rely on.
        DynamicDetailsActivityComponent.DynamicDetailsActivityComponentBuilder builder = DynamicDetilailsComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dynamic_detilails;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing an empty snackbar.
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
    public void setLoading(boolean isLoading) {
        // Besides the icon, this is the other writer of downloaded: true shows the downloaded
        // drawable and unlocks set-wallpaper, false restores the download drawable and relocks it.
        downloaded = isLoading;
        if (isLoading) {
            tvDownload.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.downloaded),
                    null ,null);
        } else {
            tvDownload.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.download),
                    null ,null);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
