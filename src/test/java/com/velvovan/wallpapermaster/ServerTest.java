/*
 * Checks what MainActivity's start sends to and keeps from the test server, and what it shows when
 * the server cannot be reached. The server's call counters run across tests, so each count is read
 * before the start and compared as a difference.
 */
package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.velvovan.wallpapermaster.app.ServerSetting;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The app's start against the server stand-in, through the setting that points the app at it. */
public class ServerTest extends AppTestBase {

    @Test
    public void startReportsOnceStoresAdSwitchAndShowsTheFeed() {
        int opens = server.calls("/API/DownLoad_Open.aspx");
        int devices = server.calls("/API/Insert_Activation.aspx");
        MainActivity main = start(MainActivity.class);
        RecyclerView feed = main.findViewById(R.id.re_wallpaperList);
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 1);
        // The ad switch from the server's reply is stored in shared preferences under start_ad.
        waitFor(() -> DataHelper.getIntergerSF(main, "start_ad") == 1);
        waitFor(() -> DataHelper.getStringSF(main, "mDisk_open_staisc") != null);
        assertEquals(opens + 1, server.calls("/API/DownLoad_Open.aspx"));

        start(MainActivity.class);   // a later start reports the device again, the first open not
        // Two starts in this test, so the device report must now be two above the count taken at
        // the beginning.
        waitFor(() -> server.calls("/API/Insert_Activation.aspx") == devices + 2);
        assertEquals(opens + 1, server.calls("/API/DownLoad_Open.aspx"));
    }

    @Test
    public void anUnreachableServerEndsInTheAppsErrorToast() {
        // Points the app at a local port where its request is expected to fail.
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:1");
        try {
            MainActivity main = start(MainActivity.class);
            String error = main.getString(R.string.request_error);
            waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
            // The failure only shows the toast and leaves MainActivity open.
            assertTrue(!main.isFinishing());
        } finally {
            // Restored in finally so that later tests reach the real test server again even if
            // this one fails.
            System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
        }
    }
}
