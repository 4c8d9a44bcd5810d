package com.velvovan.ad.video;

import android.app.Activity;

import app.ads.callback.AdCallback;

/**
 * Launching does nothing, so the callback is never invoked.
 */
public class AdLauncher {

    public void launch(final Activity activity, final AdCallback callback) {
    }
}
