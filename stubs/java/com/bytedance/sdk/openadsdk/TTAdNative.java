// Stand-in for the Pangle ad SDK: loads an ad without any network and reports it on the main
// thread, as the SDK does. A request fails before a successful TTAdSdk.init or without a code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    static final int ERROR_NOT_INIT = -1;
    static final int ERROR_NO_CODE_ID = -2;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        postMain(() -> {
            if (!reportError(slot, listener::onError)) {
                // Hands back exactly one placeholder ad whatever count the slot asked for, where
                // Pangle returns ads fetched over the network.
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context)));
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        postMain(() -> {
            if (!reportError(slot, listener::onError)) {
                TTRewardVideoAd ad = new TTRewardVideoAd();
                // Load and both cached callbacks fire together in one task, whereas Pangle reports
                // caching only once the video has downloaded.
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        postMain(() -> {
            if (!reportError(slot, listener::onError)) {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    static void postMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private interface ErrorSink {
        void onError(int code, String message);
    }

    private static boolean reportError(AdSlot slot, ErrorSink sink) {
        if (!TTAdSdk.isInitialized()) {
            sink.onError(ERROR_NOT_INIT, "TTAdSdk is not initialized");
            return true;
        }
        if (slot == null || slot.codeId == null || slot.codeId.isEmpty()) {
            sink.onError(ERROR_NO_CODE_ID, "code id is empty");
            return true;
        }
        return false;
    }
}
