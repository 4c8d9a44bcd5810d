/*
 * Settings screen for wallpaper sound, the cache and account actions. The sound switch mirrors an
 * integer "volume" stored in a preferences file also named "volume", where 0 means muted and 100
 * unmuted. Each toggle stores that value and broadcasts mute or unmute to both wallpaper services.
 * Account entries check UserPrefs.getAccount(). Both logout and cancellation clear the stored
 * user, set AppFlags refresh flags and reset IndexStore's count and index to 0.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kyleduo.switchbutton.SwitchButton;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.service.wallpaper.MyWallpaperService;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.CacheManager;
import com.velvovan.wallpapermaster.app.utils.IndexStore;
import com.velvovan.wallpapermaster.app.utils.SharedPrefsHelper;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.EmptyView2;
import com.velvovan.wallpapermaster.di.component.DaggerSettingComponent;
import com.velvovan.wallpapermaster.di.SettingComponent;
import com.velvovan.wallpapermaster.mvp.presenter.SettingPresenter;
import com.velvovan.wallpapermaster.mvp.ui.dialog.ConfirmDialogHelper;

public class SettingActivity extends BaseActivity<SettingPresenter> implements EmptyView2 {
    @BindView(R.id.sb_phoneVoice)
    SwitchButton sbPhoneVoice;
    @BindView(R.id.tv_img_size)
    TextView tvImgSize;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.my_set);
        SharedPrefsHelper phoneVoice = new SharedPrefsHelper(this, "volume");
        // 0 is passed as the fallback, so with nothing stored the switch starts off, and any
        // nonzero stored value turns it on.
        int volume = phoneVoice.getInt2("volume", 0);
        sbPhoneVoice.setChecked(volume != 0);
        // The cache size label is filled here, and the clear-cache click below refreshes it.
        tvImgSize.setText(CacheManager.getInstance().getCacheSize(this));
        // The listener is attached after setChecked, so restoring the stored state neither writes
        // the preference nor sends a broadcast.
        sbPhoneVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Log.d(TAG, "onCheckedChanged: " + isChecked);
                SharedPrefsHelper phoneVoice = new SharedPrefsHelper(getActivity(), "volume");
                // Writes 100 for on and 0 for off, the same values initData reads back.
                phoneVoice.putInt2("volume", isChecked ? 100 : 0);
                if (isChecked) {
                    // The live wallpaper service, if it is in use, gets the broadcast.
                    MyWallpaperService.sendUnmuteBroadcast(getActivity());
                } else {
                    MyWallpaperService.sendMuteBroadcast(getActivity());
                }
            }
        });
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
    @OnClick({R.id.ll_Clear_cache, R.id.ll_cancellation,
            R.id.ll_edit, R.id.ll_logout, R.id.ll_about})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_Clear_cache:
                // The size label is refreshed after the cache is cleared.
                CacheManager.getInstance().clearCache(SettingActivity.this);
                tvImgSize.setText(CacheManager.getInstance().getCacheSize(SettingActivity.this));
                break;
            case R.id.ll_cancellation:
                // A null account means nobody is logged in, and cancellation needs a logged-in
                // user.
                if (UserPrefs.getAccount() == null) {
                    ToastUtils.showResMessage(R.string.set_no_login);
                    return;
                }
                // This block is passed to ConfirmDialogHelper as a callback. The presenter's
                // logOut is called before the local user data and counters are wiped.
                new ConfirmDialogHelper(this, () -> {
                    mPresenter.logOut();
                    UserPrefs.clearUser();
                    AppFlags.setNeedRefreshUser(true);
                    AppFlags.setNeedRefreshData(true);
                    IndexStore.setCount(0);
                    IndexStore.setIndex(0);
                });
                break;
            // Without an account, the edit entry opens the login screen instead of the profile
            // editor.
            case R.id.ll_edit:
                if (UserPrefs.getAccount() == null) {
                    ArmsUtils.startActivity(LoginActivity.class);
                } else {
                    ArmsUtils.startActivity(EditingMaterialsActivity.class);
                }
                break;
            case R.id.ll_about:
                ArmsUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.ll_logout:
                // Unlike cancellation, logout makes no presenter call, also sets the login refresh
                // flag, and shows a success toast.
                if (UserPrefs.getAccount() == null)
                    ToastUtils.showResMessage(R.string.common_no_login);
                else {
                    UserPrefs.clearUser();
                    AppFlags.setNeedRefreshUser(true);
                    AppFlags.setNeedRefreshData(true);
                    AppFlags.setNeedRefreshLogin(true);
                    // Count and index both go back to 0, and the log line below reads the count
                    // after the reset.
                    IndexStore.setCount(0);
                    IndexStore.setIndex(0);
                    Log.e(TAG, "init: " + IndexStore.getCount());
                    ToastUtils.showResMessage(R.string.common_logout_success);
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus this view and injects mPresenter,
        // which the cancellation callback uses.
        SettingComponent.Builder builder = DaggerSettingComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    public Activity getActivity() {
        return this;
    }
}
