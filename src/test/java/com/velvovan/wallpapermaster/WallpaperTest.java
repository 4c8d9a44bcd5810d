/*
 * Covers a wallpaper's detail screen with its login and credit gate, setting pictures as
 * wallpaper, the preview, and the local my-wallpapers screens. RecordingWallpaperManager is
 * installed through @Config for this class only and keeps the decoded bitmap for each target flag
 * in SET, so tests read which picture went to the home or lock screen. Downloads are counted as
 * files in Api.SAVE_IMG_PATH, while credits are read from the server and from IndexStore's count.
 * Before each test the folder and SET are emptied and SET_WALLPAPER is granted; logIn and
 * fromHomeFeed supply the account and the detail intent that most tests start from.
 */
package com.velvovan.wallpapermaster;

import static com.velvovan.wallpapermaster.BrowseTest.click;
import static com.velvovan.wallpapermaster.BrowseTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.wallpapermaster.app.utils.IndexStore;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.ui.activity.GuideActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.LocalWallpaperDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyWallpaperActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** W1–W5: a wallpaper's detail with its download gate, setting it, the preview, my wallpapers. */
@Config(shadows = WallpaperTest.RecordingWallpaperManager.class)
public class WallpaperTest extends AppTestBase {

    @Before
    public void emptyDownloadsAndGrantTheWallpaperPermission() {
        // Setting a wallpaper needs this permission, which tests do not have by default.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER);
        RecordingWallpaperManager.SET.clear();
        IndexStore.setIndex(0);
        IndexStore.setCount(0);
        // saved() returns an empty array when the folder does not exist yet, so this is safe on a
        // first run.
        for (File f : saved()) {
            f.delete();
        }
    }

    @Test
    public void downloadSpendsACreditSavesThePictureAndSetsItAsHomeWallpaper() {
        logIn("w1credit");
        WallpaperDetailsActivity detail = start(WallpaperDetailsActivity.class, fromHomeFeed(1));
        // With credits available, the download button starts the download directly.
        click(detail.findViewById(R.id.ll_loadImg));
        TextView set = detail.findViewById(R.id.tv_set_wallpaper);
        // The set button shows only once the picture is saved, so the test waits for it.
        waitFor(() -> set.getVisibility() == View.VISIBLE);
        assertEquals(1, saved().length);
        // One download takes the sign-up 3 credits down to 2, on the server and in IndexStore
        // alike.
        assertEquals(2, server.credits(UserPrefs.getAccount()));
        assertEquals(2, IndexStore.getCount());

        click(set);
        click(detail.findViewById(R.id.tv_setTable));
        assertEquals(detail.getString(R.string.common_set_success), ShadowToast.getTextOfLatestToast());
        // Only the home-screen slot is set, and a height of 160 tells the downloaded picture apart
        // from others.
        assertEquals(160, RecordingWallpaperManager.SET.get(WallpaperManager.FLAG_SYSTEM).getHeight());  // w1.png
    }

    @Test
    public void withoutCreditsTheRewardedAdUnlocksTheDownload() {
        logIn("w1ad");
        // With consent already stored, GuideActivity takes the later-start path.
        UserPrefs.setFirstStart("ok");
        start(GuideActivity.class);                                    // a later start sets up the ad SDK
        Intent wallpaper = fromHomeFeed(1);
        // Baseline for the credit-spending calls made after this point.
        int spent = server.calls("/home/updateNum");
        for (int i = 1; i <= 4; i++) {                                 // 3 credits, then the ad
            WallpaperDetailsActivity detail = start(WallpaperDetailsActivity.class, wallpaper);
            ViewGroup ad = detail.findViewById(R.id.adll);
            // The detail screen shows one inline ad view, which is closed before the download.
            waitFor(() -> ad.getChildCount() == 1);                    // the inline ad
            assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());
            click(ad.getChildAt(0));                                   // closed by the user
            assertEquals(0, ad.getChildCount());
            click(detail.findViewById(R.id.ll_loadImg));
            // A copy of i, because the lambda needs an effectively final variable.
            int files = i;
            // Each pass adds exactly one saved file, including the fourth one, which is unlocked
            // by the ad.
            waitFor(() -> saved().length == files);
        }
        assertEquals(0, server.credits(UserPrefs.getAccount()));
        // Exactly three credit-spending calls, so the ad-unlocked download did not spend a credit.
        assertEquals(3, server.calls("/home/updateNum") - spent);
    }

    @Test
    public void downloadAndStarNeedALoginAndTheStarRecordsThisWallpaper() {
        Intent wallpaper = fromHomeFeed(2);                              // 粉色樱花, id 3
        WallpaperDetailsActivity detail = start(WallpaperDetailsActivity.class, wallpaper);
        click(detail.findViewById(R.id.ll_loadImg));
        // Without a login, both the download and the star open LoginActivity instead.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(detail.findViewById(R.id.img_star));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn("w1star");
        // The detail is started again after the login so it runs with the account.
        detail = start(WallpaperDetailsActivity.class, wallpaper);
        click(detail.findViewById(R.id.img_star));
        // The star is recorded on the server: the account's goods list now names this wallpaper's
        // picture.
        waitFor(() -> get("/pape_user/GetGoodsList?account=" + UserPrefs.getAccount()).contains("/media/w3.png"));
    }

    @Test
    public void previewShowsThePictureWithTodaysDate() {
        WallpaperDetailsActivity detail = start(WallpaperDetailsActivity.class, fromHomeFeed(1));
        click(detail.findViewById(R.id.img_preview));
        Intent intent = nextStarted();
        // The preview gets the same pathUrl the detail screen was opened with.
        assertEquals(detail.getIntent().getStringExtra("pathUrl"), intent.getStringExtra("pathUrl"));
        WallpaperPreviewActivity preview = start(WallpaperPreviewActivity.class, intent);
        assertEquals(new SimpleDateFormat("MM月dd日").format(new Date()),
                ((TextView) preview.findViewById(R.id.tv_date)).getText().toString());
        // The clock text is two digits, a colon and two digits.
        assertTrue(((TextView) preview.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void myWallpapersListsSavedPicturesAndDeletesTheChosenOnes() throws Exception {
        File first = savePicture(new File(Api.SAVE_IMG_PATH), "a.jpg");
        File second = savePicture(new File(Api.SAVE_IMG_PATH), "b.png");
        // It holds the same PNG bytes as the others, yet the list leaves it out, so pictures are
        // chosen by file name and not by content.
        savePicture(new File(Api.SAVE_IMG_PATH), "notes.txt");                                      // not a picture
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.ll_main4));
        click(main.findViewById(R.id.ll_wallpaper));
        MyWallpaperActivity mine = start(MyWallpaperActivity.class, nextStarted());
        RecyclerView list = mine.findViewById(R.id.re_wallpaper);
        // Two rows for the two picture files.
        assertEquals(2, list.getAdapter().getItemCount());

        click(mine.findViewById(R.id.tv_right));                       // edit
        click(item(list, 0).findViewById(R.id.rb_collect));
        click(mine.findViewById(R.id.tv_del));
        assertEquals(1, list.getAdapter().getItemCount());
        // Exactly one of the two files is gone; the check does not depend on which one is first in
        // the list.
        assertTrue(first.exists() != second.exists());

        click(item(list, 0).findViewById(R.id.img_wallpaper));
        Intent local = nextStarted();
        assertEquals(LocalWallpaperDetailsActivity.class.getName(), local.getComponent().getClassName());
        // Tapping the remaining picture opens the local detail screen with a path to a file that
        // still exists.
        assertTrue(new File(local.getStringExtra("pathUrl")).exists());
    }

    @Test
    public void emptyDownloadsShowTheEmptyText() {
        // @Before emptied the folder, so the screen starts with no pictures.
        MyWallpaperActivity mine = start(MyWallpaperActivity.class);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void savedWallpaperSharesPreviewsAndSetsTheLockScreen() throws Exception {
        // Api.SAVE_IMG_PATH as a device has it (the constant keeps the first test's folder here)
        File file = savePicture(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""),
                "wallpapermaster/wallpaper"), "c.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalWallpaperDetailsActivity.class)
                .putExtra("pathUrl", file.getAbsolutePath());
        LocalWallpaperDetailsActivity local = start(LocalWallpaperDetailsActivity.class, intent);
        click(local.findViewById(R.id.img_share));
        // Sharing starts a chooser, and the real send intent is carried in its EXTRA_INTENT.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        try (Cursor shared = local.getContentResolver().query(send.getParcelableExtra(Intent.EXTRA_STREAM), null, null, null, null)) {
            assertTrue(shared.moveToFirst());                                // the provider serves the picture itself
            assertEquals("c.jpg", shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The shared URI reports the file's own name and byte size.
            assertEquals(file.length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
        click(local.findViewById(R.id.img_preview));
        assertEquals(WallpaperPreviewActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(local.findViewById(R.id.tv_set_wallpaper));
        click(local.findViewById(R.id.tv_setLockScreen));
        // Only the lock slot was set, and it holds the blue 4x4 picture saved above.
        assertEquals(Color.BLUE, RecordingWallpaperManager.SET.get(WallpaperManager.FLAG_LOCK).getPixel(0, 0));
        assertNull(RecordingWallpaperManager.SET.get(WallpaperManager.FLAG_SYSTEM));
    }

    /** Logs in with the WeChat button as the app does; the new account gets the sign-up credits. */
    private static void logIn(String id) {
        // The properties choose the user the WeChat login returns and are cleared in finally, so
        // no later login reuses them.
        System.setProperty("sharesdk.userId", id);
        System.setProperty("sharesdk.userName", id);
        try {
            LoginActivity login = start(LoginActivity.class);
            ((CheckBox) login.findViewById(R.id.box)).setChecked(true);
            click(login.findViewById(R.id.ll_wxlogin));
            // LoginActivity finishes once the login completes.
            waitFor(login::isFinishing);
        } finally {
            System.clearProperty("sharesdk.userId");
            System.clearProperty("sharesdk.userName");
        }
    }

    /** Opens the home screen, which fetches VIP days and credits, and taps the feed's item. */
    private static Intent fromHomeFeed(int position) {
        MainActivity main = start(MainActivity.class);
        RecyclerView feed = main.findViewById(R.id.re_wallpaperList);
        waitFor(() -> feed.getAdapter().getItemCount() > position);
        // A credited account waits until the home screen has stored its count, so the detail
        // screen opens with the credits known.
        if (server.credits(UserPrefs.getAccount()) > 0) {
            waitFor(() -> IndexStore.getCount() > 0);
        }
        // The tap starts the detail screen, and its intent is returned for the test to start.
        click(item(feed, position).findViewById(R.id.img_wallpaper));
        return nextStarted();
    }

    /**
     * Records the pictures set as wallpaper. Robolectric's own shadow of WallpaperManager does not
     * load on SDK 35 in this set-up (it names a class of SDK 36), so this one stands in for it.
     */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        static final Map<Integer, Bitmap> SET = new HashMap<>();

        @Implementation
        protected int setStream(InputStream data, Rect visibleCropHint, boolean allowBackup, int which) {
            Bitmap bitmap = BitmapFactory.decodeStream(data);
            // which may carry both flags; FLAG_SYSTEM | FLAG_LOCK stores the same bitmap under
            // both keys.
            for (int flag : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
                if ((which & flag) != 0) {
                    SET.put(flag, bitmap);
                }
            }
            // A non-zero id, as a successful set returns.
            return 1;
        }
    }

    private static File[] saved() {
        // listFiles returns null when the folder is missing.
        File[] files = new File(Api.SAVE_IMG_PATH).listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Writes a 4x4 blue PNG under the given name whatever its extension, creating the folder if
     * needed.
     */
    private static File savePicture(File folder, String name) throws Exception {
        File file = new File(folder, name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Fetches a server path as UTF-8 text and turns any failure into an AssertionError, so lambdas
     * passed to waitFor can call it without checked exceptions.
     */
    private static String get(String path) {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
