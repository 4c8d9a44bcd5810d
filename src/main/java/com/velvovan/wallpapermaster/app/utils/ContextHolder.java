package com.velvovan.wallpapermaster.app.utils;

import android.content.Context;

/**
 * Holds the application context; the Application sets it first thing in onCreate.
 */
public class ContextHolder {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
