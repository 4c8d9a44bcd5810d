/*
 * Shows a wallpaper full screen under a clock display. The image address comes from the "pathUrl"
 * extra, and three text views get the current time, date and weekday. The Dagger component is
 * built from the app component and this activity, then injects the presenter. The EmptyView
 * methods only relay messages, start activities or finish.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.EmptyView;
import com.velvovan.wallpapermaster.di.DaggerWallpaperPreviewActivityComponent;
import com.velvovan.wallpapermaster.di.WallpaperPreviewActivityComponent;
import com.velvovan.wallpapermaster.mvp.presenter.WallpaperPreviewPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WallpaperPreviewActivity extends BaseActivity<WallpaperPreviewPresenter> implements EmptyView {

    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_dayOfWeek)
    TextView mTvDayOfWeek;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        WallpaperPreviewActivityComponent.Builder builder = DaggerWallpaperPreviewActivityComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setWallpaperPreviewModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String imagePath = getIntent().getStringExtra("pathUrl");
        Glide.with(this).load(imagePath).into(mImageView);
        // "hh" is the 12-hour field with no AM/PM marker, so 14:05 shows as "02:05".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
        String time = sdf.format(new Date());
        // Month and day are zero-padded around the literal characters, so 7 March gives "03月07日".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日");
        String date = sdf1.format(new Date());
        // Four E letters give the full weekday name in the device's default locale, since no
        // Locale is passed.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE");
        String week = sdf2.format(new Date());
        // Each formatter was given its own new Date(), so the three texts come from three separate
        // clock readings.
        mTvTime.setText(time);
        mTvDate.setText(date);
        mTvDayOfWeek.setText(week);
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
