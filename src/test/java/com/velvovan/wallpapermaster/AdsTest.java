/*
 * Checks the ad SDK's life cycle under Robolectric. The tests show that set-up happens only once
 * the privacy dialog is accepted. They show that the splash ad on a later GuideActivity start
 * leads to MainActivity once, and not after the activity is destroyed. They also show that a
 * rewarded ad asked for before set-up toasts an error and leaves the download row. The @Before
 * method clears the process-wide initialized flags, so set-up runs from scratch in each test.
 */
package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jess.arms.utils.DataHelper;
import com.velvovan.ad.init.AdSdkHelper;
import com.velvovan.wallpapermaster.app.utils.IndexStore;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.mvp.ui.activity.GuideActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.dialog.PrivacyDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * AD1-AD4: the ad SDK set-up after consent, the splash ad, and the rewarded ad's error path (the
 * rewarded ad unlocking a download is WallpaperTest's and LiveWallpaperTest's).
 */
public class AdsTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The SDK's set-up is process-wide: each test starts from a process where it never ran. */
    @Before
    public void resetAdSdk() throws Exception {
        // Both classes keep a private static initialized flag; setting false on each makes the
        // next start run set-up again.
        for (Class<?> c : new Class<?>[]{AdSdkHelper.class, TTAdSdk.class}) {
            Field f = c.getDeclaredField("initialized");
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
        IndexStore.setIndex(0);
        IndexStore.setCount(0);
    }

    @Test
    public void adSdkIsSetUpOnlyAfterConsent() {
        start(GuideActivity.class);
        // Before consent there is no manager, so getAdManager throws.
        assertThrows(RuntimeException.class, AdSdkHelper::getAdManager);

        View content = ((PrivacyDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView();
        ((CheckBox) content.findViewById(R.id.cb_tx)).setChecked(true);
        content.findViewById(R.id.btn_determine).performClick();
        assertNotNull(AdSdkHelper.getAdManager());
    }

    @Test
    public void splashAdFromTheServerSwitchLeadsHomeOnceWhenClosed() {
        UserPrefs.setFirstStart("ok");
        start(MainActivity.class);      // MainPresenter.loadAd stores the server's ad switch
        // Waits until MainActivity's start has stored 1 under start_ad.
        waitFor(() -> DataHelper.getIntergerSF(app, "start_ad") == 1);
        // Drains every intent queued so far, so the checks below see only GuideActivity's.
        while (nextStarted() != null) {
        }

        start(GuideActivity.class);     // a later start: set-up, then the ad after one second
        assertNotNull(AdSdkHelper.getAdManager());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second no activity is queued yet; by three seconds MainActivity is started,
        // and only once.
        assertNull(nextStarted());      // the ad is showing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());

        // A second GuideActivity is destroyed before its one-second delay. Idling past that delay
        // must start nothing.
        Robolectric.buildActivity(GuideActivity.class).setup().pause().stop().destroy();   // left within the second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(nextStarted());
    }

    @Test
    public void rewardedAdBeforeSetUpReportsAnErrorAndDownloadsNothing() {
        WallpaperDetailsActivity details = openDetailsLoggedIn();

        details.findViewById(R.id.ll_loadImg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast is the ad-failure text joined to wallpaper_no_count.
        assertEquals("广告加载失败" + app.getString(R.string.wallpaper_no_count), ShadowToast.getTextOfLatestToast());
        // The download row stays visible because no download began.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_loadImg).getVisibility());
    }

    /** Logs in as the app does (WeChat with the agreement ticked), then opens a wallpaper's details. */
    private WallpaperDetailsActivity openDetailsLoggedIn() {
        System.setProperty("sharesdk.userId", "ad-user");
        System.setProperty("sharesdk.userName", "Ad User");
        LoginActivity login = start(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.box)).setChecked(true);
        login.findViewById(R.id.ll_wxlogin).performClick();
        // Polls the stored account rather than waiting on the activity to finish.
        waitFor(() -> UserPrefs.getAccount() != null);
        // Cleared so that later tests do not inherit this user.
        System.clearProperty("sharesdk.userId");
        System.clearProperty("sharesdk.userName");

        Intent intent = new Intent(app, WallpaperDetailsActivity.class);
        intent.putExtra("pathUrl", server.baseUrl() + "/media/w1.png");
        return start(WallpaperDetailsActivity.class, intent);
    }
}
