/*
 * Both variants that take no activity use the context from ContextHolder, so it must hold a
 * context before either is called.
 */
package com.velvovan.wallpapermaster.app.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short toasts from a string or a string resource id.
 */
public class ToastUtils {

    public static void showMessage(String message) {
        Toast.makeText(ContextHolder.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * resId must name a string resource, which makeText resolves through that held context.
     */
    public static void showResMessage(int resId) {
        Toast.makeText(ContextHolder.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
