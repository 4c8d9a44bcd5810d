/*
 * Robolectric tests that drive the module through its own manifest, layouts and settings. The
 * launcher lists the bundled videos and opens the tapped one by route, and applying a video
 * without permissions leads to the guide. The guide asks for permissions and opens settings pages,
 * the apply screen copies a video into the gallery once writing settings is allowed, and the
 * notification service shows the call card and fires the chosen call action. Keyguard, default
 * dialer and app-ops state is set through shadows before each step, and the helpers build call
 * notifications and read back windows and broadcasts.
 */
package com.velvovan.phoneshow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.phoneshow.detail.DetailActivity;
import com.velvovan.phoneshow.detail.DetailApplyActivity;
import com.velvovan.phoneshow.handler.CallNotificationService;
import com.velvovan.phoneshow.main.MainActivity;
import com.velvovan.phoneshow.main.VideoAdapter;
import com.velvovan.phoneshow.permission.PermissionActivity;
import com.velvovan.phoneshow.widget.FloatingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** P1, P3, P4, P5 and the apply branch of P2, from the module's own manifest and resources. */
@RunWith(RobolectricTestRunner.class)
public class CallShowTest {

    /**
     * Robolectric gives each test a fresh application, so the preferences, started activities and
     * broadcasts read below begin empty in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherListsTheBundledVideosAndOpensTheTappedOne() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolving the launch intent checks that the manifest's MAIN/LAUNCHER entry is
        // MainActivity, not only that the class can run.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RecyclerView list = main.findViewById(R.id.video_rv);
        // The videos are copied and listed off the main thread, so waitFor keeps polling until
        // both bundled files are in the adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        VideoAdapter adapter = (VideoAdapter) list.getAdapter();
        List<String> names = Arrays.asList(adapter.getData(0), adapter.getData(1));
        assertTrue(names.contains("blue.mp4") && names.contains("green.mp4"));
        // A non-empty file under the external files dir shows that the asset was actually written
        // out.
        assertTrue(new File(main.getExternalFilesDir(null), "video/blue.mp4").length() > 0);

        // Position 1 is tapped and the expected path is built from getData(1), so the detail
        // screen must receive the tapped row's file and not simply the first one.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text).performClick();
        Intent show = shadowOf(main).getNextStartedActivity();   // through the route /cookbook/DetailActivity
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, show).setup().get();
        File tapped = new File(main.getExternalFilesDir(null), "video/" + adapter.getData(1));
        // The shadow records the path that was set on the VideoView, which must be the absolute
        // path of that file.
        assertEquals(tapped.getPath(), shadowOf((VideoView) detail.findViewById(R.id.video_view)).getVideoPath());
    }

    @Test
    public void applyWithoutPermissionsOpensTheGuideAndRecordsNothing() {
        // ARouter must be initialised before the detail screen navigates; its route classes are
        // found through the RouteDexFile shadow.
        ARouter.init(app);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(app, DetailActivity.class).putExtra("video_path", "/x.mp4")).setup().get();
        // No permission has been granted in this test, so the apply button must open the guide
        // instead of saving anything.
        detail.findViewById(R.id.set_show_tv).performClick();
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Empty preferences prove that no number-to-video choice was stored on this path.
        assertTrue(app.getSharedPreferences("call_show_videos", 0).getAll().isEmpty());
    }

    @Test
    public void guideAsksThenLeadsToSettingsAndClosesOnceAllIsGranted() {
        PermissionActivity guide = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // The container of the rows is reached through the sdcard icon, and its last child is the
        // request button.
        ViewGroup rows = (ViewGroup) guide.findViewById(R.id.sdcard_iv).getParent();
        rows.getChildAt(rows.getChildCount() - 1).performClick();   // the layout's getPermission
        ShadowActivity.PermissionsRequest asked = shadowOf(guide).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));

        int[] denied = new int[asked.requestedPermissions.length];
        // -1 is PERMISSION_DENIED, so every requested permission comes back refused and the guide
        // takes its denial path.
        Arrays.fill(denied, -1);
        guide.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());   // one dialog for all that were denied
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(guide).getNextStartedActivityForResult().intent.getAction());   // the latest first
        // The overlay request's intent is kept so that its result can be fed back twice below.
        Intent overlay = shadowOf(guide).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click posted before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());

        shadowOf(guide).receiveResult(overlay, -1, null);
        // A result that arrives while permissions, overlay and listener access are still missing
        // must leave the guide open.
        assertFalse(guide.isFinishing());
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        ShadowSettings.setCanDrawOverlays(true);
        // This grants all three things the guide checks: runtime permissions, drawing overlays,
        // and this service listed as package/class in enabled_notification_listeners.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + CallNotificationService.class.getName());
        shadowOf(guide).receiveResult(overlay, -1, null);
        // The same result, once everything is granted, makes the guide finish.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void applyAsksToWriteSettingsThenPutsTheVideoInTheGallery() throws Exception {
        File video = new File(app.getFilesDir(), "show.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The output stream for gallery row 1 is captured in memory, so the copied bytes can be
        // compared with the source file.
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // Write-settings is denied through app ops, so opening the screen must ask for it first.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);

        DetailApplyActivity apply = Robolectric.buildActivity(DetailApplyActivity.class,
                new Intent(app, DetailApplyActivity.class).putExtra("video_path", video.getPath())).setup().get();
        Intent ask = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.getAction());
        // The ringtone button stays hidden until writing settings is allowed.
        assertEquals(View.GONE, apply.findViewById(R.id.ringtone_apply_tv).getVisibility());

        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        // The op is allowed and the request returns RESULT_OK (-1), which lets the screen go on to
        // copy the video.
        shadowOf(apply).receiveResult(ask, -1, null);
        assertArrayEquals(new byte[]{1, 2, 3}, gallery.toByteArray());
        try (Cursor row = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.RELATIVE_PATH}, null, null, null)) {
            assertTrue(row.moveToFirst());
            // The inserted video row must carry the app's own gallery folder as its RELATIVE_PATH.
            assertEquals("DCIM/手机壁纸大师", row.getString(0));
        }
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ringtone_apply_tv).getVisibility());
    }

    @Test
    public void lockedWhatsAppCallShowsTheWindowAndAcceptAnswers() {
        // The service is created but not bound; its callbacks are called directly with built
        // notifications.
        CallNotificationService service = Robolectric.buildService(CallNotificationService.class).create().get();
        // The card shows only over a locked keyguard, so the lock is set before anything is
        // posted.
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        // Both notifications come from the same package, so the service hands them to the same
        // handler it keeps for that app.
        Notification grouped = call("Alice").setGroup("call_notification_group").build();

        service.onNotificationPosted(posted("com.whatsapp", grouped));
        assertTrue(windows().isEmpty());   // shown on the ungrouped call notification that follows
        service.onNotificationPosted(posted("com.whatsapp", call("Alice").build()));
        FloatingView window = (FloatingView) windows().get(0);
        assertEquals("Alice", ((TextView) window.findViewById(R.id.name_tv)).getText().toString());

        window.findViewById(R.id.accept_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling delivers the broadcast of the answer action's PendingIntent before it is read.
        assertEquals("answer", lastBroadcast());
        // The press also dismisses the card, so no window is left.
        assertTrue(windows().isEmpty());
    }

    @Test
    public void systemDialerCallShowsOnlyWhenLockedAndRejectDeclines() {
        // Making this package the default dialer sends its notifications to the "system_call"
        // handler.
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage("com.android.dialer");
        CallNotificationService service = Robolectric.buildService(CallNotificationService.class).create().get();
        KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);

        shadowOf(keyguard).setKeyguardLocked(false);
        service.onNotificationPosted(posted("com.android.dialer", call("Bob").build()));
        // While the keyguard is unlocked, the call is recorded but no window is added.
        assertTrue(windows().isEmpty());

        shadowOf(keyguard).setKeyguardLocked(true);
        // Posting the same call again while locked reaches the handler kept from the first post,
        // and the card now shows.
        service.onNotificationPosted(posted("com.android.dialer", call("Bob").build()));
        FloatingView window = (FloatingView) windows().get(0);
        // Reject sends action index 0, which here is the decline broadcast.
        window.findViewById(R.id.reject_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("decline", lastBroadcast());
        assertTrue(windows().isEmpty());
    }

    /** An incoming-call notification with the decline and answer actions, in that order. */
    private Notification.Builder call(String caller) {
        // Each action's PendingIntent broadcasts an intent named after that action, which
        // lastBroadcast reads back after a press.
        return new Notification.Builder(app, "calls")
                .setCategory(Notification.CATEGORY_CALL)
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle(caller)
                .addAction(new Notification.Action.Builder(null, "decline", PendingIntent.getBroadcast(
                        app, 0, new Intent("decline"), PendingIntent.FLAG_IMMUTABLE)).build())
                .addAction(new Notification.Action.Builder(null, "answer", PendingIntent.getBroadcast(
                        app, 1, new Intent("answer"), PendingIntent.FLAG_IMMUTABLE)).build());
    }

    private static StatusBarNotification posted(String packageName, Notification notification) {
        // The service reads only the package name and the notification; the id, time and user just
        // fill the constructor.
        return new StatusBarNotification(packageName, packageName, 1, null, 0, 0, notification,
                Process.myUserHandle(), null, 0);
    }

    private List<View> windows() {
        // These are the views added through the app's WindowManager, where FloatingWindow.show
        // adds the card and FloatingView.dismiss removes it.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
    }

    private String lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // This throws IndexOutOfBoundsException when no broadcast was sent.
        return sent.get(sent.size() - 1).getAction();
    }

    private static void waitFor(BooleanSupplier condition) {
        // The loop runs at most 100 rounds, idling the looper and sleeping 25 ms each time, so it
        // waits about 2.5 s before the final assertion fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
