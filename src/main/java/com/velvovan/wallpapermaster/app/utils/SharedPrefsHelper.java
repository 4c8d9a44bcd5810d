/*
 * Reads and writes int values in a private SharedPreferences file chosen by name at construction.
 */
package com.velvovan.wallpapermaster.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file.
 */
public class SharedPrefsHelper {

    private final SharedPreferences prefs;

    public SharedPrefsHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt2(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt2(String key, int value) {
        // apply() writes to disk in the background, but a following getInt2 already sees the new
        // value.
        prefs.edit().putInt(key, value).apply();
    }
}
