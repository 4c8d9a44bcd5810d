package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.wallpapermaster.app.service.wallpaper.MyWallpaperService;
import com.velvovan.wallpapermaster.app.utils.FileUtils;
import com.velvovan.wallpapermaster.app.utils.IndexStore;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicDetilailsActivity;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicwallpaperActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.GuideActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** L1-L5: the live wallpaper list, its detail with the download gate, my videos and the service. */
public class LiveWallpaperTest extends AppTestBase {

    @Before
    public void reset() {
        UserPrefs.setFirstStart("ok");
        IndexStore.setIndex(0);
        IndexStore.setCount(0);
        for (String path : FileUtils.listFiles(Api.SAVE_VOICE_PATH)) {
            FileUtils.deleteFile(path);
        }
    }

    @Test
    public void shortcutListsRecommendedVideosAndPagesByTen() {
        DynamicwallpaperActivity list = start(DynamicwallpaperActivity.class, shortcut(4));
        RecyclerView rv = list.getRecyclerView();
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 10);   // header and the first page

        list.getRefreshLayout().autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 11);   // the last page's one video
        int calls = server.calls("/pape_Home/GetDynamicSource");
        list.getRefreshLayout().autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(calls, server.calls("/pape_Home/GetDynamicSource"));

        list.findViewById(R.id.rb_newest).performClick();           // newest: 13 videos, from page 1
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 10);
        list.getRefreshLayout().autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 13);   // page 2 of newest, not of recommended

        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.re_voice).performClick();
        Intent detail = nextStarted();
        assertEquals(DynamicDetilailsActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("DynamicPath").endsWith("/media/v4.mp4"));
    }

    @Test
    public void creditPaysTheDownloadAndTheVideoBecomesTheLiveWallpaper() throws Exception {
        String account = login("live-credit");
        DynamicwallpaperActivity list = start(DynamicwallpaperActivity.class, shortcut(4));
        waitFor(() -> IndexStore.getCount() == 3);                  // the home screen read the credits
        DynamicDetilailsActivity detail = openFirst(list);

        detail.findViewById(R.id.tv_setTable).performClick();       // not downloaded yet
        assertEquals(detail.getString(R.string.common_first_down), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        detail.findViewById(R.id.tv_download).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("DBG " + server.calls("/home/updateNum") + " " + server.credits(account) + " " + ShadowToast.getTextOfLatestToast() + " " + nextStarted() + " icon=" + shownIcon(detail) + " " + Api.SAVE_VOICE_PATH);
        waitFor(() -> shownIcon(detail) == R.mipmap.downloaded);
        File saved = new File(Api.SAVE_VOICE_PATH, "v1.mp4");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/media/v1.mp4")), Files.readAllBytes(saved.toPath()));
        assertEquals(2, server.credits(account));

        detail.findViewById(R.id.tv_setTable).performClick();
        assertChooserFor(nextStarted(), saved.getPath());
    }

    @Test
    public void withoutCreditsDownloadAsksLoginThenARewardedAd() {
        start(GuideActivity.class);                                  // sets up the ad SDK
        DynamicDetilailsActivity detail = start(DynamicDetilailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DynamicDetilailsActivity.class)
                        .putExtra("DynamicPath", server.baseUrl() + "/media/v2.mp4"));
        while (nextStarted() != null) {
        }
        detail.findViewById(R.id.tv_download).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        String account = login("live-ad");
        int spent = server.calls("/home/updateNum");
        detail.findViewById(R.id.tv_download).performClick();        // no VIP days, no credits known
        waitFor(() -> shownIcon(detail) == R.mipmap.downloaded);
        assertTrue(new File(Api.SAVE_VOICE_PATH, "v2.mp4").isFile());
        assertEquals(spent, server.calls("/home/updateNum"));
        assertEquals(3, server.credits(account));
    }

    /** Logs in as the app does (WeChat, agreement ticked); the new account gets its credits. */
    private static String login(String userId) {
        System.setProperty("sharesdk.userId", userId);
        System.setProperty("sharesdk.userName", userId);
        try {
            LoginActivity login = start(LoginActivity.class);
            ((CheckBox) login.findViewById(R.id.box)).setChecked(true);
            login.findViewById(R.id.ll_wxlogin).performClick();
            waitFor(() -> UserPrefs.getAccount() != null && server.credits(UserPrefs.getAccount()) == 3);
            return UserPrefs.getAccount();
        } finally {
            System.clearProperty("sharesdk.userId");
            System.clearProperty("sharesdk.userName");
        }
    }

    private static DynamicDetilailsActivity openFirst(DynamicwallpaperActivity list) {
        RecyclerView rv = list.getRecyclerView();
        waitFor(() -> rv.getAdapter().getItemCount() > 1);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.re_voice).performClick();
        return start(DynamicDetilailsActivity.class, nextStarted());
    }

    private static int shownIcon(DynamicDetilailsActivity detail) {
        Drawable top = ((TextView) detail.findViewById(R.id.tv_download)).getCompoundDrawables()[1];
        return top == null ? 0 : shadowOf(top).getCreatedFromResId();
    }

    /** The system's live wallpaper chooser, asked for this app's service, which will play the path. */
    private static void assertChooserFor(Intent intent, String path) {
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), MyWallpaperService.class),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(path, RuntimeEnvironment.getApplication().getSharedPreferences("live_wallpaper", 0)
                .getString("video_path", null));
    }

    /** Opens the home screen and taps its shortcut at the position; returns the Intent it starts. */
    private static Intent shortcut(int position) {
        MainActivity main = start(MainActivity.class);
        RecyclerView titles = main.findViewById(R.id.re_title);
        titles.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        titles.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent;
        while ((intent = nextStarted()) != null && intent.getComponent() == null) {
        }
        return intent;
    }
}
