/*
 * Follows a downloaded call-show video from its ARouter route into the call-show module's detail
 * screen, then through picking a contact and applying the video. The nested Contacts provider is
 * registered under the contacts authority, so the pick result resolves to contact 7 and its one
 * number. Before the apply tap the test grants permissions, allows overlays and enables the
 * module's notification listener in secure settings, and then checks the number-to-path entry
 * saved in the call_show_videos preferences and the Intent for the apply screen. ARouter is set up
 * again for this test by clearing its hasInit flag and starting the guide screen.
 */
package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.widget.VideoView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.phoneshow.detail.DetailActivity;
import com.velvovan.phoneshow.detail.DetailApplyActivity;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.ui.activity.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** P2: a downloaded call-show video, through ARouter's route into the module's set-up screen. */
public class CallShowModuleTest extends AppTestBase {

    /** The contacts app's data: contact 7 with one number. */
    public static class Contacts extends ContentProvider {
        /**
         * Each row carries one value, so the caller's projection must name exactly one column, or
         * MatrixCursor.addRow throws.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Contacts-path queries give the one id 7; any other query gives the number only when
            // its first selection argument is 7, and otherwise an empty cursor.
            if (uri.getPath().startsWith("/contacts")) {
                cursor.addRow(new Object[]{"7"});
            } else if ("7".equals(args[0])) {
                cursor.addRow(new Object[]{"13800000000"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        /**
         * Only query serves data here; type lookups and writes answer null or zero.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theRouteOpensTheVideoAndApplySetsItForThePickedContact() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);   // ARouter outlives each test's app
        UserPrefs.setFirstStart("ok");
        start(GuideActivity.class);   // the set-up after consent starts ARouter
        // The file holds three bytes; the checks below compare only its path.
        File video = new File(Api.SAVE_VOICE_PATH, "show.mp4");   // a downloaded call-show video
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{1, 2, 3});

        // The route's start is read from the shadow application and then started by hand with the
        // same Intent, so video_path reaches the screen.
        ARouter.getInstance().build("/cookbook/DetailActivity").withString("video_path", video.getPath()).navigation();
        Intent routed = nextStarted();
        assertEquals(DetailActivity.class.getName(), routed.getComponent().getClassName());

        DetailActivity detail = start(DetailActivity.class, routed);
        VideoView videoView = detail.findViewById(com.velvovan.phoneshow.R.id.video_view);
        // The shadow VideoView keeps the path the screen handed it, which must be the routed file.
        assertEquals(video.getPath(), shadowOf(videoView).getVideoPath());

        // Granted before the re_ll tap; that tap then asks to start ACTION_PICK for a result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        detail.findViewById(com.velvovan.phoneshow.R.id.re_ll).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Registered under the contacts authority, so the lookups that follow the pick result are
        // answered by Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // -1 is Activity.RESULT_OK; the data is contact 7 under the contacts URI, so query answers
        // id 7 for the contacts path and the number for the lookup that uses that id.
        shadowOf(detail).receiveResult(pick, -1,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));

        // The rest of what the apply step is given: these permissions, overlay drawing, and the
        // module's listener service named in the secure setting.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ANSWER_PHONE_CALLS);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.velvovan.phoneshow.handler.CallNotificationService");
        detail.findViewById(com.velvovan.phoneshow.R.id.set_show_tv).performClick();
        // Mode 0 is Context.MODE_PRIVATE; the entry is keyed by the picked number and holds the
        // video's path.
        assertEquals(video.getPath(), app.getSharedPreferences("call_show_videos", 0).getString("13800000000", null));
        Intent apply = nextStarted();
        assertEquals(DetailApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(video.getPath(), apply.getStringExtra("video_path"));
    }
}
