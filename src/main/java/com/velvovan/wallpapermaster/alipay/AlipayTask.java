// Stand-in for the Alipay SDK, which cannot be had here: every payment answers unpaid, as when
// the user cancels (onCancel), and never reports a payment.
package com.velvovan.wallpapermaster.alipay;

import android.app.Activity;

public class AlipayTask {

    public interface AlipayCallback {
        void onSuccess();

        void onDealing();

        void onCancel();

        void onError(int errorCode);
    }

    private final AlipayCallback callback;

    public AlipayTask(Activity activity, String orderInfo, AlipayCallback callback) {
        this.callback = callback;
    }

    public void pay() {
        callback.onCancel();
    }
}
