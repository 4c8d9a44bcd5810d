/*
 * Runs the app's launch flow once and prints what it shows, returning the result as the exit
 * status. main starts the stub server and publishes its base URL as a system property. It then
 * hands the nested Launch test to JUnitCore, prints any failure traces, stops the server and
 * exits. Launch builds each screen itself from the Intent that started it, pumps the main looper,
 * and dumps the visible view tree through print.
 */
package com.velvovan.wallpapermaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.wallpapermaster.app.ServerSetting;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Starts the app outside a test run, against the server stand-in (started first on a free port,
 * with the setting pointing the app at it): the launcher under Robolectric with its privacy
 * dialog, then agreeing leads to the home screen, whose feed is printed once the server answered.
 * Robolectric has no public API besides its JUnit runner, so main() drives that runner.
 *   mvn -q test-compile exec:exec@run-app
 */
public class LaunchApp {
    public static void main(String[] args) throws Exception {
        // Both the server and the property must exist before JUnitCore runs, so the app already
        // sees the URL when it starts.
        StubServer server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
        System.out.println("Server stand-in: " + server.baseUrl());
        // Only the launch method runs; RobolectricTestRunner provides the Android environment it
        // needs.
        Result result = new JUnitCore().run(Request.method(Launch.class, "launch"));
        // JUnitCore collects failures instead of throwing them, so their traces are printed here
        // or would be lost.
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        server.stop();
        // Exit status 0 means the launch passed and 1 means it failed. System.exit also ends any
        // threads still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // The launcher activity is taken from the package's launch Intent, not named in code.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() moves the activity through create, start and resume, so its window and views
            // exist.
            Activity launcher = Robolectric.buildActivity(cls, intent).setup().get();
            // Idling runs work posted to the main looper during startup, such as showing the
            // dialog read next.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== Launcher: " + cls.getName());
            print(launcher.getWindow().getDecorView(), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("== Dialog: " + dialog.getClass().getSimpleName());
            View content = dialog.getWindow().getDecorView();
            print(content, "  ");

            System.out.println("== Agreeing (checkbox ticked, agree pressed)");
            ((CheckBox) content.findViewById(R.id.cb_tx)).setChecked(true);
            content.findViewById(R.id.btn_determine).performClick();
            // Robolectric only records the started Intent, so getNextStartedActivity pops it and
            // the next screen is built by hand.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            Class<? extends Activity> nextCls =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity main = Robolectric.buildActivity(nextCls, next).setup().get();
            // 50 rounds of 100 ms give background work about five seconds. Each idle then runs the
            // callbacks that work posted to the views.
            for (int i = 0; i < 50; i++) {   // let the server's answers arrive and reach the views
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("== Home: " + nextCls.getName());
            print(main.getWindow().getDecorView(), "  ");
        }

        /**
         * Skips a view that is not VISIBLE along with its whole subtree. Subclasses of TextView,
         * such as buttons and checkboxes, print their text. Each level of depth adds two spaces of
         * indent, so children of the root print at four spaces.
         */
        private static void print(View v, String indent) {
            if (v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView) {
                System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
            }
            // A RecyclerView without an adapter prints nothing here and only its visible children
            // are dumped.
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
                System.out.println(indent + "RecyclerView: " + ((RecyclerView) v).getAdapter().getItemCount() + " items");
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
