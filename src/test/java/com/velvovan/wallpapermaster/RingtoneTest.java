/*
 * Exercises the ringtone screens end to end: the web ringtone store through its JavaScript bridge,
 * the list of downloaded rings, the anchor, sample, template and number flow that builds a
 * CrbtPayment, and the payment screen. Playback is observed through ShadowMediaPlayer:
 * watchPlayers records the shadow of every player the app creates in players, and assertPlaying
 * checks the newest one. Setting a ringtone is verified by registering an output stream for a
 * MediaStore audio URI and comparing the bytes the app writes there with the file the test server
 * serves. The row, click and shortcut helpers run the main looper first, so posted UI work has
 * finished before a view is read.
 */
package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.CrbtPayment;
import com.velvovan.wallpapermaster.mvp.model.entity.WebViewJsInject;
import com.velvovan.wallpapermaster.mvp.ui.activity.DubbingDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.LiveRBTActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyRingActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.PaymentActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.RingToneActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.TemplateActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.UploadNumberActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** R1–R7: ringtones, my ringtones and the personalised ring-back tone order. */
public class RingtoneTest extends AppTestBase {

    /**
     * Shadows of every MediaPlayer created during the test, in creation order; assertPlaying reads
     * only the last one.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void watchPlayers() {
        // Registered before each test so that players created by any screen in the test are
        // recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @Test
    public void storePlaysAndSetsARingAsThePhoneRingtone() throws Exception {
        // Shortcut 2 opens the ringtone store; keeping the controller lets the test take the store
        // through pause, stop and destroy at the end.
        ActivityController<RingToneActivity> screen = Robolectric.buildActivity(RingToneActivity.class, shortcut(2)).setup();
        RingToneActivity store = screen.get();
        // The page's script calls reach the app through the object registered as KuYinExt, so the
        // test calls the same methods directly, as the page would.
        WebViewJsInject bridge = (WebViewJsInject) shadowOf(store.getWebView()).getJavascriptInterface("KuYinExt");

        bridge.changePage("{\"pname\":\"Spring\"}");   // the page plays a ring
        shadowOf(Looper.getMainLooper()).idle();
        // The pname field of the page's JSON becomes the toolbar title.
        assertEquals("Spring", ((TextView) store.findViewById(R.id.toolbar_title)).getText().toString());

        File ring = new File(Api.SAVE_Ring_Tone_PATH + "spring.wav");
        // Deleted first so the byte comparison below cannot pass on a file left by an earlier run.
        ring.delete();
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        Uri entry = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1);
        // The app's new audio entry is expected at id 1; registering a stream for that URI
        // captures every byte the app writes into it.
        shadowOf(store.getContentResolver()).registerOutputStream(entry, copy);
        // The arguments are the ring's URL, the file name (saved as name plus ".wav" in the
        // ringtone folder) and the title.
        bridge.setRing(server.baseUrl() + "/media/voice1.wav", "spring", "Spring");
        // The download and the setting happen off the click, so the test waits for the default
        // ringtone URI to appear.
        waitFor(() -> RingtoneManager.getActualDefaultRingtoneUri(store, RingtoneManager.TYPE_RINGTONE) != null);
        assertEquals(entry, RingtoneManager.getActualDefaultRingtoneUri(store, RingtoneManager.TYPE_RINGTONE));
        byte[] ringBytes = bytes("/media/voice1.wav");
        assertArrayEquals(ringBytes, Files.readAllBytes(ring.toPath()));
        // The saved file and the MediaStore copy must both equal the bytes the server serves for
        // that path.
        assertArrayEquals(ringBytes, copy.toByteArray());
        assertEquals(store.getString(R.string.set_call_ring_success), ShadowToast.getTextOfLatestToast());

        // a name that would leave the ringtone folder starts no download
        Dialog downloading = ShadowDialog.getLatestDialog();
        // "../escape" would resolve to a file outside the ringtone folder.
        bridge.setRing(server.baseUrl() + "/media/voice2.wav", "../escape", "Escape");
        shadowOf(Looper.getMainLooper()).idle();
        // The same dialog instance is still the latest one, so no downloading dialog opened for
        // this name.
        assertSame(downloading, ShadowDialog.getLatestDialog());
        assertFalse(new File(Api.SAVE_Ring_Tone_PATH + "../escape.wav").exists());

        // a ring the server does not have: the failure is told and no file is kept or set
        bridge.setRing(server.baseUrl() + "/media/missing.wav", "missing", "Missing");
        // The server has no such file, and the network error toast is the only sign the download
        // failed.
        waitFor(() -> store.getString(R.string.ring_network_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(Api.SAVE_Ring_Tone_PATH + "missing.wav").exists());
        // The progress dialog that opened for this download must be closed again after the
        // failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        screen.pause().stop().destroy();                             // leaving the store
    }

    @Test
    public void myRingtonesListsPlaysAndSetsTheDownloadedRing() throws Exception {
        // The ringtone folder is emptied so that the list count below is exactly 1.
        File dir = new File(Api.SAVE_Ring_Tone_PATH);
        dir.mkdirs();
        for (File f : dir.listFiles()) {
            f.delete();
        }
        File ring = new File(dir, "mine.wav");
        Files.write(ring.toPath(), bytes("/media/voice2.wav"));
        String path = Api.SAVE_Ring_Tone_PATH + "mine.wav";   // as the list hands it to the player
        // ShadowMediaPlayer needs media info for a data source before it can start: a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));

        MainActivity main = start(MainActivity.class);
        // The My tab holds the ringtone entry, so the looper runs after the tab switch before the
        // entry is tapped.
        main.findViewById(R.id.ll_main4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_ring_tone).performClick();
        MyRingActivity mine = start(MyRingActivity.class, nextStarted());
        // The count line is my_downloaded_num formatted with "1", the one file written above.
        assertEquals(String.format(mine.getString(R.string.my_downloaded_num), "1"),
                ((TextView) mine.findViewById(R.id.tv_num)).getText().toString());
        View row = row(mine.findViewById(R.id.re_download_Ring), 0);
        assertEquals("mine.wav", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.findViewById(R.id.rl_Play_audio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap starts a player on the absolute file path, the same string registered above.
        assertPlaying(path);

        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        Uri entry = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1);
        shadowOf(mine.getContentResolver()).registerOutputStream(entry, copy);
        // The row is looked up again because row() runs the looper first and the earlier holder
        // may have been rebound.
        row(mine.findViewById(R.id.re_download_Ring), 0).findViewById(R.id.tv_set_ring).performClick();
        // Setting a local file needs no wait: the URI, the copied bytes and the toast are all in
        // place as soon as the click returns.
        assertEquals(entry, RingtoneManager.getActualDefaultRingtoneUri(mine, RingtoneManager.TYPE_RINGTONE));
        assertArrayEquals(Files.readAllBytes(ring.toPath()), copy.toByteArray());
        assertEquals(mine.getString(R.string.set_call_ring_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anchorSampleTemplateAndNumbersLeadToTheOrder() throws Exception {
        // Shortcut 3 opens the live ring-back screen, whose list of two anchors is loaded from the
        // server.
        LiveRBTActivity anchors = start(LiveRBTActivity.class, shortcut(3));
        RecyclerView list = anchors.findViewById(R.id.re_anchorList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        Intent toDetails = nextStarted();
        // The first anchor passes its id on as the string "1".
        assertEquals("1", toDetails.getStringExtra("DubbingID"));

        String sample = server.baseUrl() + "/media/voice1.wav";
        // The sample URL is registered so the player the details screen creates for it can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sample), new ShadowMediaPlayer.MediaInfo(1000, 0));
        DubbingDetailsActivity details = start(DubbingDetailsActivity.class, toDetails);
        // The name arrives with the server's details, so the test waits for it before checking the
        // title.
        waitFor(() -> "晓晓".contentEquals(((TextView) details.findViewById(R.id.tv_name)).getText()));
        assertEquals("门店促销", ((TextView) details.findViewById(R.id.tv_video_title)).getText().toString());
        details.findViewById(R.id.img_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertPlaying(sample);
        // While playing, the preview image is visible and the play button is gone.
        assertEquals(View.VISIBLE, details.findViewById(R.id.img_preview).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.img_play).getVisibility());

        // R5: a template picked in the list comes back as the text
        details.findViewById(R.id.tv_template).performClick();
        Intent toTemplates = nextStarted();
        TemplateActivity templates = start(TemplateActivity.class, toTemplates);
        RecyclerView rows = templates.findViewById(R.id.rv_template);
        // getChildCount counts laid-out rows, so this waits until all three template rows are on
        // screen.
        waitFor(() -> rows.getChildCount() == 3);
        row(rows, 1).findViewById(R.id.ll_item_template).performClick();
        // Picking a row opens a confirm dialog; its determine button finishes the screen with the
        // template as the result.
        ShadowDialog.getLatestDialog().findViewById(R.id.ly_dialog_determine).performClick();
        assertTrue(templates.isFinishing());
        Intent picked = shadowOf(templates).getResultIntent();
        assertEquals("新店开业，全场八折，欢迎光临。", picked.getStringExtra("templateContent"));
        // The result is delivered to details by hand, paired with the intent that started the
        // template screen.
        shadowOf(details).receiveResult(toTemplates, Activity.RESULT_OK, picked);
        assertEquals("新店开业，全场八折，欢迎光临。", ((EditText) details.findViewById(R.id.ed_txt)).getText().toString());

        // R6: numbers are checked, priced by count and handed on
        details.findViewById(R.id.tv_submit).performClick();
        UploadNumberActivity numbers = start(UploadNumberActivity.class, nextStarted());
        EditText phone = numbers.findViewById(R.id.ed_phone);
        // Wrong on purpose: ten digits, a leading 2, and a 170 prefix; each shows a toast and adds
        // no number.
        for (String wrong : new String[]{"1380013800", "23800138000", "17000138000"}) {
            phone.setText(wrong);
            click(numbers.findViewById(R.id.tv_add));
        }
        assertEquals(numbers.getString(R.string.upload_number_add_tips3), ShadowToast.getTextOfLatestToast());
        // Three toasts in all: one for each wrong number and none before them in this test.
        assertEquals(3, ShadowToast.shownToastCount());
        // The third entry repeats the first, and the last toast shows tips4 for the repeat.
        for (String right : new String[]{"13800138000", "13900139000", "13800138000"}) {
            phone.setText(right);
            click(numbers.findViewById(R.id.tv_add));
        }
        assertEquals(numbers.getString(R.string.upload_number_add_tips4), ShadowToast.getTextOfLatestToast());
        numbers.findViewById(R.id.tv_submit).performClick();
        CrbtPayment payment = (CrbtPayment) nextStarted().getSerializableExtra("payment");
        // Two distinct numbers give 196, twice the 98 used for a single number in
        // orderIsMadeOnTheServerAndEndsUnpaid.
        assertEquals(196, payment.getPrice());
        // Numbers are comma-joined in the order they were added, with the repeat left out.
        assertEquals("13800138000,13900139000", payment.getNumbers());
        // The DubbingID extra "1" from the anchor list arrives as the int 1.
        assertEquals(1, payment.getDubbingId());
        assertEquals("新店开业，全场八折，欢迎光临。", payment.getContents());
    }

    @Test
    public void submittingNoNumberIsRefused() {
        // Started directly with an anchor id and text but with no number added.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadNumberActivity.class)
                .putExtra("DubbingID", "2").putExtra("txt", "hi");
        UploadNumberActivity numbers = start(UploadNumberActivity.class, intent);
        numbers.findViewById(R.id.tv_submit).performClick();
        assertEquals(numbers.getString(R.string.upload_number_add_tips), ShadowToast.getTextOfLatestToast());
        // The refusal starts no activity at all.
        assertNull(nextStarted());
    }

    @Test
    public void orderIsMadeOnTheServerAndEndsUnpaid() {
        // A one-number order for 98, built directly so the payment screen is tested apart from the
        // number flow.
        CrbtPayment payment = new CrbtPayment(98, "13800138000", 1, "hello", "真人配音-真人彩铃",
                "真人配音-真人彩铃", "", 1, "98", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("payment", payment);
        PaymentActivity pay = start(PaymentActivity.class, intent);
        int before = server.orders().size();

        pay.findViewById(R.id.tv_alipay).performClick();
        // Each button first creates an order on the server, and only then does the toast report
        // the cancelled payment.
        waitFor(() -> server.orders().size() == before + 1);
        waitFor(() -> pay.getString(R.string.pay_cancel).equals(ShadowToast.getTextOfLatestToast()));

        pay.findViewById(R.id.tv_wx).performClick();
        waitFor(() -> server.orders().size() == before + 2);
        waitFor(() -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()));
        for (StubServer.Order o : server.orders().subList(before, before + 2)) {
            // Both orders keep the exact price of 98 and are left unpaid.
            assertEquals(98.0, o.price, 0);
            assertFalse(o.paid);
        }
    }

    private void assertPlaying(String source) {
        // Only the newest player counts; players from earlier steps in the same test are ignored.
        ShadowMediaPlayer last = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(source), last.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
    }

    /** Taps the home screen's shortcut at the position and returns the Intent it starts. */
    private static Intent shortcut(int position) {
        MainActivity main = start(MainActivity.class);
        // The home screen may build the shortcut row after start, so the test waits for it before
        // using it.
        waitFor(() -> main.findViewById(R.id.re_title) != null);
        RecyclerView titles = main.findViewById(R.id.re_title);
        // Scrolling first makes sure the row at that position is laid out, so row() can find its
        // view holder.
        titles.scrollToPosition(position);
        row(titles, position).performClick();
        Intent intent;
        // Skips started intents that have no component and returns the first explicit one, or null
        // once none are left.
        while ((intent = nextStarted()) != null && intent.getComponent() == null) {
        }
        return intent;
    }

    /** A tap, then the main looper runs, as between a user's taps. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Running the looper first lays out pending adapter changes; a position that is not laid
        // out has no holder and fails here.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static byte[] bytes(String path) throws Exception {
        // Reads the served file straight from the test server so its bytes can be compared with
        // what the app saved.
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }
}
