package com.velvovan.phoneshow.media;

import android.content.Context;

/**
 * Keeps the call-show choices: which video goes with which phone number (SharedPreferences
 * "call_show_videos", number -> video path).
 */
public class VideoUsageReporter {

    private static final VideoUsageReporter instance = new VideoUsageReporter();

    public static VideoUsageReporter getInstance() {
        return instance;
    }

    public void report(Context context, String number, String videoPath) {
        context.getSharedPreferences("call_show_videos", Context.MODE_PRIVATE)
                .edit().putString(number, videoPath).apply();
    }
}
