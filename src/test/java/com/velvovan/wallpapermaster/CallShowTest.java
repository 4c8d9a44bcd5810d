/*
 * Covers the call-show video list, its detail screen where apply depends on download and download
 * on login, and the list of the user's saved videos. Each test starts with the save folder emptied
 * and the first-start flag set, and borrows LiveWallpaperTest's helpers for the shortcut Intent,
 * paging, taps, login and saved videos. A saved video's path is handed on to the call-show
 * module's DetailActivity through ARouter, which startRouter sets up again for each test that
 * needs it.
 */
package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.wallpapermaster.app.utils.FileUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.ui.activity.CallVoiceActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.CallVoiceDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.GuideActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyCallShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** C1-C3: the call-show videos, their detail with download and apply, and my call-show videos. */
public class CallShowTest extends AppTestBase {

    /**
     * Held as a string and compared by class name only.
     */
    private static final String DETAIL = "com.velvovan.phoneshow.detail.DetailActivity";

    @Before
    public void reset() {
        UserPrefs.setFirstStart("ok");
        // Emptying the folder keeps a file saved by an earlier test from counting as downloaded or
        // showing in the saved list.
        for (String path : FileUtils.listFiles(Api.SAVE_VOICE_PATH)) {
            FileUtils.deleteFile(path);
        }
    }

    @Test
    public void shortcutListsVideosPagesByTenAndOpensTheDetail() {
        CallVoiceActivity list = start(CallVoiceActivity.class, LiveWallpaperTest.shortcut(5));
        RecyclerView rv = list.getRecyclerView();
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 10);   // header and the first page
        // Recommended holds eleven videos: 10 on page 1 and 1 on page 2, so the third load finds
        // nothing more.
        LiveWallpaperTest.loadMore(list.getRefreshLayout());
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 11);   // the last page's one video
        LiveWallpaperTest.loadMore(list.getRefreshLayout());         // past the last page: no more data

        list.findViewById(R.id.rb_newest).performClick();           // newest: 13 videos, from page 1
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 10);
        LiveWallpaperTest.loadMore(list.getRefreshLayout());
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 13);   // page 2 of newest, not of recommended

        // Back to the top so row 1, the first video under the header, is laid out for the tap.
        rv.scrollToPosition(0);
        LiveWallpaperTest.item(rv, 1, R.id.re_voice).performClick();
        Intent detail = nextStarted();
        assertEquals(CallVoiceDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // On the newest tab the first video is v4.
        assertTrue(detail.getStringExtra("DynamicPath").endsWith("/media/v4.mp4"));
    }

    @Test
    public void applyNeedsTheDownloadWhichNeedsLoginThenHandsThePathOn() throws Exception {
        // Apply reaches the module only through ARouter, so the router is set up first.
        startRouter();
        CallVoiceDetailsActivity detail = start(CallVoiceDetailsActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), CallVoiceDetailsActivity.class).putExtra("DynamicPath", server.baseUrl() + "/media/v3.mp4"));
        // Drains every start queued so far, so the nextStarted checks below see only what the taps
        // ask for.
        while (nextStarted() != null) {
        }
        // Not yet downloaded: apply only shows the download-first toast and starts nothing.
        detail.findViewById(R.id.tv_setTable).performClick();
        assertEquals(detail.getString(R.string.common_first_down), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // Signed out, the download tap opens the login screen instead of downloading.
        LiveWallpaperTest.tap(detail.findViewById(R.id.tv_download));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        String account = LiveWallpaperTest.login("call-show");
        detail.findViewById(R.id.tv_download).performClick();
        File saved = new File(Api.SAVE_VOICE_PATH, "v3.mp4");
        // The download is done once the icon shows the downloaded image; the saved bytes must then
        // equal the server's source file.
        waitFor(() -> LiveWallpaperTest.shownIcon(detail) == R.mipmap.downloaded);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/media/v3.mp4")), Files.readAllBytes(saved.toPath()));
        assertEquals(3, server.credits(account));                   // login is the only gate here

        // Drains the starts left by the login and download, so the two starts read next come from
        // apply.
        while (nextStarted() != null) {
        }
        // Apply now queues two starts in this order: the default-dialer request, then the module's
        // detail for the saved file.
        detail.findViewById(R.id.tv_setTable).performClick();
        Intent dialer = nextStarted();                              // asks to become the default dialer
        assertDetailFor(nextStarted(), Api.SAVE_VOICE_PATH + "v3.mp4");
        assertEquals(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER, dialer.getAction());
        assertEquals(detail.getPackageName(), dialer.getStringExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME));
    }

    @Test
    public void myCallShowsHandTheChosenVideoOn() throws Exception {
        startRouter();
        // Saves one video before the screen opens, so the count reads 1.
        File video = LiveWallpaperTest.video("mine.mp4");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.ll_main4).performClick();
        // Runs what the ll_main4 tap queued; the drain that follows leaves only the ll_callShow
        // start for nextStarted.
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted() != null) {
        }
        main.findViewById(R.id.ll_callShow).performClick();
        MyCallShowActivity mine = start(MyCallShowActivity.class, nextStarted());
        assertEquals(mine.getString(R.string.my_downloaded_num, "1"), ((TextView) mine.findViewById(R.id.tv_size)).getText().toString());

        LiveWallpaperTest.item(mine.getRecyclerView(), 0, R.id.re_voice).performClick();
        // The handed path is the saved file's absolute path.
        assertDetailFor(nextStarted(), video.getAbsolutePath());

        LiveWallpaperTest.video("clip");                             // a saved name without a dot
        // A new screen lists both saved files, so a name without a dot is listed too.
        assertEquals(2, start(MyCallShowActivity.class).getRecyclerView().getAdapter().getItemCount());
    }

    /** The launcher's set-up after consent starts ARouter, which outlives each test's app. */
    private static void startRouter() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        start(GuideActivity.class);
    }

    /** The call-show module's DetailActivity, reached through its ARouter route with the file. */
    private static void assertDetailFor(Intent intent, String path) {
        assertEquals(DETAIL, intent.getComponent().getClassName());
        assertEquals(path, intent.getStringExtra("video_path"));
    }
}
