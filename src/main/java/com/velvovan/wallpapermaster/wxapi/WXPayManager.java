// Stand-in for the WeChat Pay SDK, which cannot be had here: it always answers unpaid, as WeChat
// Pay does on a phone without WeChat (onFail(1)), and never reports a payment.
package com.velvovan.wallpapermaster.wxapi;

import android.app.Activity;

public class WXPayManager {

    public interface PayCallback {
        void onSuccess();

        void onCancel();

        void onFail(int errorCode);
    }

    private static final WXPayManager INSTANCE = new WXPayManager();

    public static void init(Activity activity, String appId) {
    }

    public static WXPayManager getInstance() {
        return INSTANCE;
    }

    public void pay(String payParams, PayCallback callback) {
        // 1: WeChat is not installed or too old.
        callback.onFail(1);
    }
}
