// Stand-in for MVPArms (not served): small values kept in the application's SharedPreferences.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** The stored int, or -1 when the key was never set. */
    public static int getIntergerSF(Context context, String key) {
        return preferences(context).getInt(key, -1);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    /** The stored string, or null when the key was never set. */
    public static String getStringSF(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void setStringSF(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
