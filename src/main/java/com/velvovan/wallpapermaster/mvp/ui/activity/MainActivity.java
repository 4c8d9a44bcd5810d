/*
 * Home screen with three tab fragments shown in fl_main and a bottom bar whose middle item,
 * llMain2, is hidden. FragmentTabHelper links the presenter's fragment list to the views from
 * getTabViews. Its click callback recolours the bar through updateTabColors. At startup the
 * presenter reports the device and first open, then loads an ad. VIP data is loaded only when
 * UserPrefs holds an account. onResume repeats that VIP refresh under two AppFlags flags, and
 * onKeyDown asks for a second back press before exiting.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.di.DaggerMainActivityComponent;
import com.velvovan.wallpapermaster.di.MainActivityComponent;
import com.velvovan.wallpapermaster.contract.ActivityBaseView;
import com.velvovan.wallpapermaster.mvp.presenter.MainPresenter;
import com.velvovan.wallpapermaster.mvp.ui.widget.FragmentTabHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements ActivityBaseView {
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.img_main1)
    ImageView imgMain1;
    @BindView(R.id.tv_main1)
    TextView tvMain1;
    @BindView(R.id.ll_main1)
    LinearLayout llMain1;
    @BindView(R.id.img_main2)
    ImageView imgMain2;
    @BindView(R.id.tv_main2)
    TextView tvMain2;
    @BindView(R.id.ll_main2)
    LinearLayout llMain2;
    @BindView(R.id.img_main3)
    ImageView imgMain3;
    @BindView(R.id.tv_main3)
    TextView tvMain3;
    @BindView(R.id.ll_main3)
    LinearLayout llMain3;
    @BindView(R.id.img_main4)
    ImageView imgMain4;
    @BindView(R.id.tv_main4)
    TextView tvMain4;
    @BindView(R.id.ll_main4)
    LinearLayout llMain4;

    private boolean exitHintShown = false;
    private long lastBackPressTime = 0;

    /**
     * 更新切换底部指示器颜色
     */
    public void updateTabColors(int index) {
        tvMain1.setTextColor(index == 1 ? ContextCompat.getColor(this, R.color.c_000000) : ContextCompat.getColor(this, R.color.c_C5C5C5));
        tvMain3.setTextColor(index == 2 ? ContextCompat.getColor(this, R.color.c_000000) : ContextCompat.getColor(this, R.color.c_C5C5C5));
        tvMain4.setTextColor(index == 3 ? ContextCompat.getColor(this, R.color.c_000000) : ContextCompat.getColor(this, R.color.c_C5C5C5));

        imgMain1.setImageResource(index == 1 ? R.drawable.icon_wallpaper : R.drawable.icon_wallpaper2);
        imgMain3.setImageResource(index == 2 ? R.drawable.icon_member : R.drawable.icon_member2);
        imgMain4.setImageResource(index == 3 ? R.drawable.icon_my : R.drawable.icon_my2);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        llMain2.setVisibility(View.GONE);  // 隐藏中间的标签
        // getTabViews returns llMain1, llMain3 and llMain4 in that order, the same three tabs that
        // updateTabColors styles.
        FragmentTabHelper.bindFragmentTabs(
            getSupportFragmentManager(), R.id.fl_main, mPresenter.getFragments(), getTabViews());


        FragmentTabHelper.setClickListener(new FragmentTabHelper.OnTabClickListener() {
            @Override
            public void onTabClick(View view, int position) {
                // The helper's position is offset by one to match the 1-based index that
                // updateTabColors expects.
                updateTabColors(position+1);  //上方定义的
            }
        });
        mPresenter.reportDevice();
        mPresenter.reportFirstOpen();
        mPresenter.loadAd();
        // Both VIP calls need a stored account. Without one they are skipped at startup.
        if (  UserPrefs.getAccount() !=null) {
            mPresenter.checkVip();
            mPresenter.loadVipNum();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Exit trace: lastBackPressTime starts at 0, so the first back press shows the
        // main_click_exit toast and records the time. A press at t+1500 ms is under 2000 and ends
        // the process with System.exit(0). A press at t+2500 ms only shows the toast again and
        // restarts the window.
        long currentTime = System.currentTimeMillis();

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 检查是否在2秒内连续按下两次返回键
            if (currentTime - lastBackPressTime < 2000) {

                System.exit(0);
                return true;
            }

            // When exitHintShown is true, the presenter's dynamicFragment sees the press first,
            // and a true return consumes it without the toast.
            if (exitHintShown) {
                if (mPresenter.dynamicFragment.dismissPopup()) {
                    return true;
                }
            }

            // 提示用户再次点击
            ToastUtils.showResMessage(R.string.main_click_exit);
            // 更新上次按下返回键的时间
            lastBackPressTime = System.currentTimeMillis();

            // Back is always consumed here, so super.onKeyDown never handles it and the activity
            // is not finished by the default back behaviour.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each time refresh-needed is set, VIP data is refreshed on two successive resumes. With
        // refresh-needed true, the first resume refreshes and moves the flag to refresh-again. The
        // next resume refreshes again and clears refresh-again. A third resume does nothing. With
        // an account, loadVipNum and checkVip run. Without one, only refreshMember runs.
        if (AppFlags.isRefreshNeeded() || AppFlags.isRefreshAgainNeeded()){
            if (  UserPrefs.getAccount() !=null) {
                mPresenter.loadVipNum();
                mPresenter.checkVip();
            } else {
                mPresenter.refreshMember();
            }
            if (AppFlags.isRefreshNeeded()){
                AppFlags.setRefreshNeeded(false);
                AppFlags.setRefreshAgainNeeded(true);

            }else {
                AppFlags.setRefreshAgainNeeded(false);
            }
        }
    }

    /**
     * llMain2 is left out, which matches the middle tab hidden in initData.
     */
    public List<View> getTabViews() {
        List<View> list = new ArrayList<>();
        list.add(llMain1);
        list.add(llMain3);
        list.add(llMain4);
        return list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MainActivityComponent.Builder builder = DaggerMainActivityComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMainActivityModule(this);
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
        // Rejects a null message before handing it to the snackbar helper.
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
}
