package com.velvovan.wallpapermaster.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ShareHelper {

    /**
     * Offers the text, such as a picture's address, to the apps that take shared text.
     */
    public static void shareText(String text, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void loadImage(ImageView view, String url, Context context) {
        Glide.with(context).load(url).into(view);
    }
}
