/*
 * Plays a local video file in a loop and offers it as live wallpaper. initData reads the path once
 * and gives that same path to the VideoView and to the set button, so both always refer to one
 * file. Playback is started in onResume, which runs after initData on the first start and again
 * each time the screen comes back to the front.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.ActivityView;
import com.velvovan.wallpapermaster.di.DaggerLocalVideoDetailsComponent;
import com.velvovan.wallpapermaster.mvp.presenter.LocalVideoDetailsPresenter;

/**
 * A downloaded video, whose file path comes in the "DynamicPath" extra, plays in a loop; the set
 * button hands that path to the live wallpaper service through the presenter.
 */
public class LocalVideoDetailsActivity extends BaseActivity<LocalVideoDetailsPresenter> implements ActivityView {

    private VideoView videoView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLocalVideoDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_local_video_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives null here, and that null is what both the video view and the set
        // button receive.
        String path = getIntent().getStringExtra("DynamicPath");
        videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(path);
        // VideoView has no looping setter of its own, so looping is switched on through the
        // MediaPlayer once it is prepared.
        videoView.setOnPreparedListener(player -> player.setLooping(true));
        // The lambda captures the path read above, so the path the button sets never differs from
        // the one playing.
        findViewById(R.id.tv_setTable).setOnClickListener(v -> mPresenter.setWallpaper(path));
    }

    /**
     * Also restarts the video when the user comes back from the live wallpaper chooser.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Calling start before preparation only marks playback as wanted; VideoView begins playing
        // once the file is prepared.
        videoView.start();
    }

    @Override
    public Activity getActivity() {
        return this;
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
