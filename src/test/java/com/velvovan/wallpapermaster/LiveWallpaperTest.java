/*
 * Tests the live-wallpaper list, detail, download, my-videos and wallpaper-service screens under
 * Robolectric against the stub server, using start, waitFor, nextStarted and server from
 * AppTestBase. server.calls counts requests to a path and server.credits reads an account's
 * credits on the server, so tests can prove what was or was not requested or spent. Before each
 * test, reset zeroes the IndexStore values and deletes every saved video, so no test sees
 * another's downloads. The shared helpers idle the main looper before touching views, because
 * clicks, layout and results all arrive as posted work.
 */
package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvovan.wallpapermaster.app.service.wallpaper.MyWallpaperService;
import com.velvovan.wallpapermaster.app.utils.FileUtils;
import com.velvovan.wallpapermaster.app.utils.IndexStore;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicDetilailsActivity;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicwallpaperActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.GuideActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.LocalVideoDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyDynamicWallpaperActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** L1-L5: the live wallpaper list, its detail with the download gate, my videos and the service. */
public class LiveWallpaperTest extends AppTestBase {

    @Before
    public void reset() {
        UserPrefs.setFirstStart("ok");
        IndexStore.setIndex(0);
        IndexStore.setCount(0);
        // Removing saved videos matters because downloaded state, row counts and the my-videos
        // total all come from this directory.
        for (String path : FileUtils.listFiles(Api.SAVE_VOICE_PATH)) {
            FileUtils.deleteFile(path);
        }
    }

    @Test
    public void shortcutListsRecommendedVideosAndPagesByTen() {
        DynamicwallpaperActivity list = start(DynamicwallpaperActivity.class, shortcut(4));
        RecyclerView rv = list.getRecyclerView();
        // Row 0 is a header, so a first page of ten videos gives 11 rows.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 10);   // header and the first page

        loadMore(list.getRefreshLayout());
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 11);   // the last page's one video
        // The request count is read before the extra load-more, so equality proves that paging
        // past the last page sent no request.
        int calls = server.calls("/pape_Home/GetDynamicSource");
        loadMore(list.getRefreshLayout());
        assertEquals(calls, server.calls("/pape_Home/GetDynamicSource"));   // past the last page

        // Switching to newest must restart paging. 13 videos come as 10 on page 1 plus 3 on page
        // 2, so 14 rows show that the second load used the newest tab's page, not recommended page
        // 3.
        list.findViewById(R.id.rb_newest).performClick();           // newest: 13 videos, from page 1
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 10);
        loadMore(list.getRefreshLayout());
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 13);   // page 2 of newest, not of recommended

        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list goes back to the top before row 1, the first video, is tapped.
        rv.scrollToPosition(0);
        item(rv, 1, R.id.re_voice).performClick();
        Intent detail = nextStarted();
        assertEquals(DynamicDetilailsActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("DynamicPath").endsWith("/media/v4.mp4"));
    }

    @Test
    public void creditPaysTheDownloadAndTheVideoBecomesTheLiveWallpaper() throws Exception {
        String account = login("live-credit");
        DynamicwallpaperActivity list = start(DynamicwallpaperActivity.class, shortcut(4));
        // Login gives the account 3 credits, and this waits until the app's local count matches.
        waitFor(() -> IndexStore.getCount() == 3);                  // the home screen read the credits
        DynamicDetilailsActivity detail = openFirst(list);

        detail.findViewById(R.id.tv_setTable).performClick();       // not downloaded yet
        assertEquals(detail.getString(R.string.common_first_down), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // tap is used because the click handlers ignore a second click in the same frame.
        tap(detail.findViewById(R.id.tv_download));
        waitFor(() -> shownIcon(detail) == R.mipmap.downloaded);
        File saved = new File(Api.SAVE_VOICE_PATH, "v1.mp4");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/media/v1.mp4")), Files.readAllBytes(saved.toPath()));
        // The server drops from 3 credits to 2, so the download cost exactly one credit.
        assertEquals(2, server.credits(account));

        detail.findViewById(R.id.tv_setTable).performClick();
        assertChooserFor(nextStarted(), Api.SAVE_VOICE_PATH + "v1.mp4");
    }

    @Test
    public void withoutCreditsDownloadAsksLoginThenARewardedAd() {
        start(GuideActivity.class);                                  // sets up the ad SDK
        DynamicDetilailsActivity detail = start(DynamicDetilailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DynamicDetilailsActivity.class)
                        .putExtra("DynamicPath", server.baseUrl() + "/media/v2.mp4"));
        ViewGroup ad = detail.findViewById(R.id.adll);
        waitFor(() -> ad.getChildCount() == 1);                      // the inline ad
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());
        // Queued started Intents are drained, so the next nextStarted returns the one the download
        // click caused.
        while (nextStarted() != null) {
        }
        detail.findViewById(R.id.tv_download).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        String account = login("live-ad");
        int spent = server.calls("/home/updateNum");
        // The home screen never ran in this test, so IndexStore's count is still 0 from reset even
        // though the server holds 3 credits. The download must therefore be paid by the ad, which
        // the unchanged updateNum count and credits confirm.
        detail.findViewById(R.id.tv_download).performClick();        // no VIP days, no credits known
        waitFor(() -> shownIcon(detail) == R.mipmap.downloaded);
        assertTrue(new File(Api.SAVE_VOICE_PATH, "v2.mp4").isFile());
        assertEquals(spent, server.calls("/home/updateNum"));
        assertEquals(3, server.credits(account));
    }

    @Test
    public void myVideosOpenToSetAndDeleteOnlyTheChosenInEditMode() throws Exception {
        // Both files copy the same media bytes; only their names tell the rows apart.
        File a = video("a.mp4");
        File b = video("b.mp4");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.ll_main4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted() != null) {
        }
        main.findViewById(R.id.ll_dynamic_bz).performClick();
        MyDynamicWallpaperActivity mine = start(MyDynamicWallpaperActivity.class, nextStarted());
        RecyclerView rv = mine.getRecyclerView();
        // The header total reads the two files written above.
        assertEquals(mine.getString(R.string.my_downloaded_num, "2"), ((TextView) mine.findViewById(R.id.tv_size)).getText().toString());
        assertEquals(2, rv.getAdapter().getItemCount());

        item(rv, 0, R.id.re_voice).performClick();                  // L4: a downloaded video's detail
        Intent open = nextStarted();
        String path = open.getStringExtra("DynamicPath");
        LocalVideoDetailsActivity local = start(LocalVideoDetailsActivity.class, open);
        local.findViewById(R.id.tv_setTable).performClick();
        assertChooserFor(nextStarted(), path);

        // Leaving edit mode must drop the choice, so the later delete with nothing chosen keeps
        // both files.
        tap(mine.findViewById(R.id.tv_right));                       // edit, choose one, then finish
        choose(rv, 0);
        tap(mine.findViewById(R.id.tv_right));
        tap(mine.findViewById(R.id.tv_right));                       // edit again: the choice is gone
        tap(mine.findViewById(R.id.tv_del));
        assertTrue(a.isFile() && b.isFile());

        assertEquals(mine.getString(R.string.common_edit), ((TextView) mine.findViewById(R.id.tv_right)).getText().toString());
        tap(mine.findViewById(R.id.tv_right));                       // the delete left edit mode: edit again
        choose(rv, 1);
        tap(mine.findViewById(R.id.tv_del));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, FileUtils.listFiles(Api.SAVE_VOICE_PATH).size());
        // path came from row 0, so its survival shows that row 1's file was the one deleted.
        assertTrue(new File(path).isFile());                         // the second row went, not the first
    }

    @Test
    public void serviceLoopsTheChosenVideoAndTheSoundSettingMutesIt() throws Exception {
        String path = video("c.mp4").getPath();
        // Duration 1000 ms and no preparation delay are registered so the shadow player can
        // prepare this path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the service creates is collected, so the test can inspect the player
        // it actually uses.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Pressing set-as-wallpaper stores the path that the service is expected to play.
        start(LocalVideoDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LocalVideoDetailsActivity.class).putExtra("DynamicPath", path))
                .findViewById(R.id.tv_setTable).performClick();

        // No wallpaper host runs here, so the engine's create and surface callbacks are called by
        // hand in that order.
        WallpaperService.Engine engine = Robolectric.setupService(MyWallpaperService.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        MediaPlayer player = players.get(0);
        assertEquals(DataSource.toDataSource(path), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying() && player.isLooping());
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);      // sound is off until it is set

        SettingActivity setting = start(SettingActivity.class);
        ((CompoundButton) setting.findViewById(R.id.sb_phoneVoice)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);
        ((CompoundButton) setting.findViewById(R.id.sb_phoneVoice)).setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);

        // Hiding the engine must stop playback.
        engine.onVisibilityChanged(false);
        assertFalse(player.isPlaying());
    }

    /**
     * Copies the sample video into the save directory under the given name, creating the directory
     * if needed. An existing file of that name is overwritten. The source path is relative, so
     * tests must run from the project root.
     */
    static File video(String name) throws Exception {
        File file = new File(Api.SAVE_VOICE_PATH, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Files.readAllBytes(Paths.get("stubs/server/data/media/v1.mp4")));
        return file;
    }

    static void loadMore(SmartRefreshLayout layout) {
        // Two seconds of looper time let the footer's animations finish before the load is
        // triggered. Afterwards, the load's results are still awaited by the caller's waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the footer settles
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** ButterKnife's click handlers take one click a frame. */
    static void tap(View view) {
        // Idling first lets the previous frame pass, so back-to-back taps are not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static void choose(RecyclerView rv, int position) {
        View box = item(rv, position, R.id.rb_collect);
        // The checkbox is only visible in edit mode, so this also proves edit mode is on.
        assertEquals(View.VISIBLE, box.getVisibility());
        box.performClick();
    }

    static View item(RecyclerView rv, int position, int id) {
        // Idling completes pending layout so the row's holder exists. NO_ID returns the row itself
        // rather than a child.
        shadowOf(Looper.getMainLooper()).idle();
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        return id == View.NO_ID ? row : row.findViewById(id);
    }

    /** Logs in as the app does (WeChat, agreement ticked); the new account gets its credits. */
    static String login(String userId) {
        // The properties supply the account id and name the login uses. finally clears them so
        // later tests do not inherit this account.
        System.setProperty("sharesdk.userId", userId);
        System.setProperty("sharesdk.userName", userId);
        try {
            LoginActivity login = start(LoginActivity.class);
            ((CheckBox) login.findViewById(R.id.box)).setChecked(true);
            login.findViewById(R.id.ll_wxlogin).performClick();
            // This waits both for the account to be stored locally and for the server to show its
            // 3 starting credits.
            waitFor(() -> UserPrefs.getAccount() != null && server.credits(UserPrefs.getAccount()) == 3);
            return UserPrefs.getAccount();
        } finally {
            System.clearProperty("sharesdk.userId");
            System.clearProperty("sharesdk.userName");
        }
    }

    private static DynamicDetilailsActivity openFirst(DynamicwallpaperActivity list) {
        RecyclerView rv = list.getRecyclerView();
        // More than one row means at least one video beyond the header.
        waitFor(() -> rv.getAdapter().getItemCount() > 1);
        item(rv, 1, R.id.re_voice).performClick();
        return start(DynamicDetilailsActivity.class, nextStarted());
    }

    static int shownIcon(Activity detail) {
        // getCompoundDrawables returns left, top, right and bottom, so index 1 is the icon above
        // the text. A missing icon yields 0, which never equals a resource id.
        Drawable top = ((TextView) detail.findViewById(R.id.tv_download)).getCompoundDrawables()[1];
        return top == null ? 0 : shadowOf(top).getCreatedFromResId();
    }

    /** The system's live wallpaper chooser, asked for this app's service, which will play the path. */
    private static void assertChooserFor(Intent intent, String path) {
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), MyWallpaperService.class),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The path must also be stored in the private live_wallpaper preferences under video_path,
        // where the service can find it.
        assertEquals(path, RuntimeEnvironment.getApplication().getSharedPreferences("live_wallpaper", 0)
                .getString("video_path", null));
    }

    /** Opens the home screen and taps its shortcut at the position; returns the Intent it starts. */
    static Intent shortcut(int position) {
        MainActivity main = start(MainActivity.class);
        // The shortcut row sits in the feed's header, which only exists once the feed has loaded.
        waitFor(() -> main.findViewById(R.id.re_title) != null);    // in the feed's header
        RecyclerView titles = main.findViewById(R.id.re_title);
        // The shortcut is scrolled into view so its holder is bound, then old started Intents are
        // drained so the returned Intent is the tap's.
        titles.scrollToPosition(position);
        while (nextStarted() != null) {
        }
        item(titles, position, View.NO_ID).performClick();
        return nextStarted();
    }
}
