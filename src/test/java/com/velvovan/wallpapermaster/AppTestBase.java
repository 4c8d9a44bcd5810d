package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velvovan.wallpapermaster.app.ServerSetting;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import stubserver.StubServer;

/**
 * Runs the app's own classes under Robolectric against the server stand-in, started in-process on
 * a free port with the setting pointing the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    /** What RxJava hands to the thread's uncaught-exception handler, which on a device ends the app. */
    private static final List<Throwable> CRASHES = new CopyOnWriteArrayList<>();

    @Before
    public void watchCrashes() {
        CRASHES.clear();
        RxJavaPlugins.setErrorHandler(CRASHES::add);
    }

    /** Runs what a test left queued, such as ButterKnife's re-enabling of taps after a click. */
    @After
    public void runQueued() {
        shadowOf(Looper.getMainLooper()).idle();
        if (!CRASHES.isEmpty()) {
            throw new AssertionError("the app crashed", CRASHES.get(0));
        }
    }

    /** Runs the main looper until the condition holds; answers arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Builds, creates, starts and resumes the activity from its Intent, as the system would. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next activity the app asked to start, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
