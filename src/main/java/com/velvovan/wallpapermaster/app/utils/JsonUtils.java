package com.velvovan.wallpapermaster.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.velvovan.wallpapermaster.mvp.model.api.Api;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Collection;

/**
 * Request-body JSON built from parallel key and value arrays, plus the app and device fields that
 * requests carry. toJson, keysValuesToJson, buildJson and toJsonString are one function.
 */
public class JsonUtils {

    public static String toJson(String[] keys, String[] values) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            json.addProperty(keys[i], values[i]);
        }
        return json.toString();
    }

    public static String keysValuesToJson(String[] keys, String[] values) {
        return toJson(keys, values);
    }

    public static String buildJson(String[] keys, String[] values) {
        return toJson(keys, values);
    }

    public static String toJsonString(String[] keys, String[] values) {
        return toJson(keys, values);
    }

    public static String getAppName() {
        return Api.APP_NAME;
    }

    @SuppressLint("HardwareIds")
    public static String getClientId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }

    public static boolean isValid(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * True for null, an empty string and an empty collection.
     */
    public static boolean isEmpty(Object o) {
        return o == null
                || (o instanceof CharSequence && ((CharSequence) o).length() == 0)
                || (o instanceof Collection && ((Collection<?>) o).isEmpty());
    }

    public static long getFileSize(String path) {
        return new File(path).length();
    }

    /**
     * Bytes as B, KB, MB or GB with up to two decimals, e.g. 1536 -> "1.5KB".
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }
}
