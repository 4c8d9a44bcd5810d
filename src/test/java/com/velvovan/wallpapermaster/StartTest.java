/*
 * Covers the launch path and the home screen. GuideActivity shows PrivacyDialog on a first start
 * and moves on only once its box is ticked; a later start skips the dialog and opens MainActivity
 * after a delay. On the home screen the bottom tabs swap the visible fragment and recolour their
 * labels, and a single back press only warns. Outcomes are read from Robolectric's records of the
 * latest dialog, toast and started intent.
 */
package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.mvp.ui.activity.GuideActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;
import com.velvovan.wallpapermaster.mvp.ui.dialog.PrivacyDialog;
import com.velvovan.wallpapermaster.mvp.ui.fragment.MemberFragment;
import com.velvovan.wallpapermaster.mvp.ui.fragment.MyFragment;
import com.velvovan.wallpapermaster.mvp.ui.fragment.WallpaperFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** S1/S2: the launcher, the privacy consent, and the home screen with its tabs. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartAsksConsentAndAgreeingOpensHome() {
        start(GuideActivity.class);
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        // The dialog's views are found through its window's decor view.
        View content = dialog.getWindow().getDecorView();

        content.findViewById(R.id.btn_determine).performClick();   // checkbox not ticked yet
        assertEquals(RuntimeEnvironment.getApplication().getString(
                R.string.common_tick_agreement_and_privacy_policy), ShadowToast.getTextOfLatestToast());
        // Tapping without the box ticked starts no activity.
        assertNull(nextStarted());

        ((CheckBox) content.findViewById(R.id.cb_tx)).setChecked(true);
        content.findViewById(R.id.btn_determine).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Agreeing stores the first-start value "ok", which laterStartGoesStraightHome sets by
        // hand to skip the dialog.
        assertEquals("ok", UserPrefs.getFirstStart());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterStartGoesStraightHome() {
        UserPrefs.setFirstStart("ok");
        start(GuideActivity.class);
        // No dialog of any kind was shown on this start.
        assertNull(ShadowDialog.getLatestDialog());
        // Home opens after a delay, so the looper is run one second ahead to fire that delayed
        // task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tabsShowTheirFragmentAndRecolourTheBar() {
        MainActivity main = start(MainActivity.class);
        // The selected tab label turns black and the others grey.
        int black = ContextCompat.getColor(main, R.color.c_000000);
        int grey = ContextCompat.getColor(main, R.color.c_C5C5C5);
        // The wallpaper fragment is the one shown on start.
        assertTrue(shown(main) instanceof WallpaperFragment);

        main.findViewById(R.id.ll_main3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MemberFragment);
        assertEquals(black, ((TextView) main.findViewById(R.id.tv_main3)).getCurrentTextColor());
        assertEquals(grey, ((TextView) main.findViewById(R.id.tv_main1)).getCurrentTextColor());

        main.findViewById(R.id.ll_main4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MyFragment);
        assertEquals(black, ((TextView) main.findViewById(R.id.tv_main4)).getCurrentTextColor());
    }

    @Test
    public void backOnceOnlyWarns() {
        MainActivity main = start(MainActivity.class);
        // true means the first back press was consumed rather than closing the screen.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(main.getString(R.string.main_click_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    private static Fragment shown(MainActivity main) {
        // Returns the first visible fragment, or null if none is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
