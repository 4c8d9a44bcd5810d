// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that cannot be had:
// it loads no ads over the network and shows nothing, it only reports the ad's life cycle.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();
    private static boolean initialized;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Succeeds for any config with an app id; ads requested before a successful init fail.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (config == null || config.appId == null || config.appId.isEmpty()) {
            callback.fail(TTAdNative.ERROR_NOT_INIT, "appId is empty");
            return;
        }
        initialized = true;
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static boolean isInitialized() {
        return initialized;
    }
}
