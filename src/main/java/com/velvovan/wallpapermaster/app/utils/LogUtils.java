/*
 * Thin wrappers that send a tagged message to the Android log at debug or info level.
 */
package com.velvovan.wallpapermaster.app.utils;

import android.util.Log;

public class LogUtils {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info2(String tag, String msg) {
        Log.i(tag, msg);
    }
}
