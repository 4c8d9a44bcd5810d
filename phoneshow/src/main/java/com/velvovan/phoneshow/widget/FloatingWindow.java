/*
 * Puts the most recently filled call card, FloatingView.latest, into a window drawn over other
 * apps and the lock screen. This class only adds the card; the card removes itself through its own
 * dismiss.
 */
package com.velvovan.phoneshow.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * The window over other apps and the lock screen (overlay permission) that shows the call card
 * filled last (FloatingView.setName).
 */
public class FloatingWindow {

    private final Context context;

    public FloatingWindow(Context context) {
        this.context = context;
    }

    public void show() {
        FloatingView view = FloatingView.latest;
        // When no card has been filled yet, or the card is already attached to a window, this
        // returns, because adding an attached view again would make WindowManager throw.
        if (view == null || view.getParent() != null) {
            return;
        }
        // The window is full width and as tall as its content. TYPE_APPLICATION_OVERLAY is used
        // from Android O on, where apps can no longer use TYPE_PHONE. The window is not focusable,
        // so keys stay with the screen below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
    }
}
