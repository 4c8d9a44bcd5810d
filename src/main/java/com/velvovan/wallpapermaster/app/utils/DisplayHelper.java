package com.velvovan.wallpapermaster.app.utils;

import android.app.Activity;

public class DisplayHelper {

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
