/*
 * Plays one call-show video and lets the user download it and then apply it. initData reads the
 * video path from the launching intent. If a copy already exists under Api.SAVE_VOICE_PATH, it
 * switches to that local file and marks the video as downloaded, and then starts playback either
 * way. The downloaded flag ties the steps together: setLoading sets it, downloadVideo skips work
 * while it is true, and onSetTable proceeds only when it is true.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.FileUtils;
import com.velvovan.wallpapermaster.app.utils.LogUtils;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.WebPageView;
import com.velvovan.wallpapermaster.di.CallVoiceDetailsComponentImpl;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.presenter.CallVoiceDetailsPresenter;

import java.io.File;

/**
 * 来电秀
 * 视频播放
 */
public class CallVoiceDetailsActivity extends BaseActivity<CallVoiceDetailsPresenter> implements WebPageView {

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

	private String videoPath;
	private boolean downloaded;

	/**
	 * Shows the pause icon while playing and the play icon otherwise, so the button always offers
	 * the opposite action.
	 */
	private void updatePlayIcon(boolean isPlaying) {
		ivPlay.setImageResource(isPlaying ? R.mipmap.pause : R.mipmap.play);
	}

	private void togglePlay() {
		if (mVideoView.isPlaying()) {
			updatePlayIcon(false);
			mVideoView.pause();
		} else {
			updatePlayIcon(true);
			mVideoView.start();
		}
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// The wrapper answers AUDIO_SERVICE from the application context, so an AudioManager
		// fetched through this Activity is not tied to the Activity; every other service comes
		// from the normal base context.
		Context wrapContext = new ContextWrapper(newBase) {
			@Override
			public Object getSystemService(String name) {
				// 音频服务改用 Application 的 Context 获取
				if (AUDIO_SERVICE.equals(name)) {
					return getApplicationContext().getSystemService(name);
				}
				return super.getSystemService(name);
			}
		};
		super.attachBaseContext(wrapContext);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_call_voice_details;
	}

	@Override
	public String getUrl() {
		return videoPath;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		videoPath = getIntent().getStringExtra("DynamicPath");
		// Keeps only the file name after the last separator, so "a/b/clip.mp4" yields
		// SAVE_VOICE_PATH + "clip.mp4". With no separator, lastIndexOf gives -1 and the whole path
		// is kept. A missing "DynamicPath" extra leaves videoPath null, and this line throws.
		String savePath = Api.SAVE_VOICE_PATH + videoPath.substring(videoPath.lastIndexOf(File.separator) + 1);
		LogUtils.info2(TAG, "initData: " + savePath);
		if (FileUtils.exists(savePath)) {
			videoPath = savePath;
			tvDownload.setVisibility(View.GONE);
			downloaded = true;
			// From here on getUrl returns the local path, and the presenter holds the same path
			// for onSetTable to read back through getSavedPath.
			mPresenter.setSavedPath(videoPath);
		}
		setupVideo();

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
	public void setupActivityComponent(AppComponent appComponent) {
		CallVoiceDetailsComponentImpl.builder()
				.appComponent(appComponent)
				.module(this)
				.build()
				.inject(this);
	}

	/**
	 * Does nothing once downloaded is true, so taps after a finished download start no second
	 * request.
	 */
	public void downloadVideo() {
		if (downloaded) return;
		mPresenter.downloadImage();
	}


	public void setupVideo() {
		mVideoView.setVideoPath(videoPath);
		mVideoView.setOnCompletionListener(player -> {
			LogUtils.info2(TAG, "initListening: 视频播放完成");
			// After completion isPlaying is false, so the icon goes back to play and a tap starts
			// the video again through togglePlay.
			updatePlayIcon(mVideoView.isPlaying());
		});
		updatePlayIcon(true);
		mVideoView.start();
	}


	@OnClick(R.id.iv_play)
	void onPlayClick() {
		togglePlay();
	}

	@OnClick(R.id.tv_download)
	void onDownload() {
		// Downloading needs a logged-in account; without one the login screen opens and nothing is
		// downloaded.
		if (UserPrefs.getAccount() == null) {
			ArmsUtils.startActivity(LoginActivity.class);
			return;
		}
		downloadVideo();
	}

	@OnClick(R.id.tv_setTable)
	void onSetTable() {
		if (downloaded) {
			Log.e("来电秀：", "触发");
			com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/cookbook/DetailActivity");
			postcard.withString("video_path", mPresenter.getSavedPath());
			postcard.navigation();

			// Uses the standard Telecom action to ask the user to make this app's package the
			// default dialer, with request code 1.
			Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
			intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
					getPackageName());
			startActivityForResult(intent, 1);


		} else {
			// Without a local copy the user is told to download first, and nothing else happens.
			ToastUtils.showResMessage(R.string.common_first_down);
		}
	}


	@Override
	public void setLoading(boolean active) {
		// The flag follows the argument both ways, so setLoading(false) also allows downloading
		// again and blocks onSetTable. The drawable above the download label shows the same state.
		downloaded = active;
		if (active) {
			tvDownload.setCompoundDrawablesWithIntrinsicBounds(null,
					getResources().getDrawable(R.mipmap.downloaded),
					null,
					null);
		} else {
			tvDownload.setCompoundDrawablesWithIntrinsicBounds(null,
					getResources().getDrawable(R.mipmap.download),
					null,
					null);
		}
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
