// Stand-in for MVPArms (not served): debug logging.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    /**
     * This logs every message, unlike MVPArms, which skips it when its logging switch is off.
     */
    public static void debugInfo(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }
}
