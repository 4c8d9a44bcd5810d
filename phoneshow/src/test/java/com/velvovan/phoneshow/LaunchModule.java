package com.velvovan.phoneshow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the module's own launcher (its manifest's MAIN/LAUNCHER activity) outside a test run
 * under Robolectric and prints the texts of its view tree once the bundled videos are listed; then
 * taps the first video and prints the screen that opens and the file that it plays.
 *   mvn -q -f phoneshow/pom.xml test-compile exec:exec@run-app
 */
public class LaunchModule {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Launch.class, "launch"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity launcher = Robolectric.buildActivity(cls, intent).setup().get();
            for (int i = 0; i < 20; i++) {   // the videos are copied and listed on another thread
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("== Launcher: " + cls.getName());
            print(launcher.getWindow().getDecorView(), "  ");

            TextView first = ((RecyclerView) launcher.findViewById(R.id.video_rv)).getChildAt(0).findViewById(R.id.text);
            first.performClick();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            Activity opened = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("== Tapped " + first.getText() + ": " + opened.getClass().getName() + " plays "
                    + shadowOf((VideoView) opened.findViewById(R.id.video_view)).getVideoPath());
        }

        private static void print(View v, String indent) {
            if (v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView) {
                System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
