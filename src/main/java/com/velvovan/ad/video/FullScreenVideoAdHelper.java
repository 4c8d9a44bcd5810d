/*
 * Loads one full-screen video ad and shows it as soon as it arrives, keeping its activity,
 * callback and ad-native object in fields. The constructor creates the ad-native object from
 * TTAdSdk directly. reloadAd creates a fresh one before each load and turns exceptions from that
 * step into onError. The load listener passes a loaded ad to showAd, which sets the interaction
 * listener and then shows the ad over the stored activity.
 */
package com.velvovan.ad.video;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.callback.AdCallback;

/**
 * Loads a full-screen video ad and shows it as soon as it loads. Closing it (after the video
 * completes or is skipped) goes to callback.onClose, once per ad.
 */
public class FullScreenVideoAdHelper {
    public final String tag = FullScreenVideoAdHelper.class.getSimpleName();
    private TTAdNative adNative;
    private TTFullScreenVideoAd fullScreenVideoAd;
    private AdCallback callback;
    private Activity activity;

    public FullScreenVideoAdHelper(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Unlike reloadAd, this call has no try block and does not go through AdSdkHelper's
        // initialized check.
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    //构造广告请求AdSolt
    private AdSlot createAdSlot() {
        // Requests a 500 by 500 dp template with deep links allowed and the preload load type.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId("YOUR_FULL_SCREEN_CODE_ID")
                //模板广告需要设置期望个性化模板广告的大小,单位dp,全屏视频场景，只要设置的值大于0即可
                .setExpressViewAcceptedSize(500, 500)
                 //必传参数，表示请求的模板广告是否支持深度链接  如果该广告位需要跳转外网页，应设为true
                .setSupportDeepLink(true)
                .setOrientation(2)
                //设置是否走预加载，默认为预加载，预加载可以理解为在展示之前提前请求广告素材缓存至本地。
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        return slot;
    }


    private void loadAd() {

        // The load is asynchronous, so this method returns before any of the listener methods run.
        adNative.loadFullScreenVideoAd(createAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(tag, "onError");
                if (callback != null) {
                    callback.onError(s);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d(tag, "onFullScreenVideoAdLoad");
                // The loaded ad is stored and shown only when it is non-null. A null ad produces
                // no callback to the caller at all.
                fullScreenVideoAd = ttFullScreenVideoAd;
                if (ttFullScreenVideoAd != null) {
                    showAd(ttFullScreenVideoAd);
                }
            }

            // Both cache notifications only log. Showing does not wait for caching.
            @Override
            public void onFullScreenVideoCached() {
                Log.d(tag, "onFullScreenVideoCached 2");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d(tag, "onFullScreenVideoCached  ttFullScreenVideoAd");
            }
        });

        if (fullScreenVideoAd != null)
            fullScreenVideoAd = null;
    }

    /**
     * The try covers only creating the ad-native object and starting the load. Failures reported
     * later arrive through the listener's onError.
     */
    public void reloadAd() {
        try {
            adNative = TTAdSdk.getAdManager().createAdNative(activity);
            loadAd();
        } catch (Exception e) {
            callback.onError("");
        }
    }

    private void showAd(TTFullScreenVideoAd ttFullScreenVideoAd) {
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d(tag, "onAdShow");

            }

            @Override
            public void onAdVideoBarClick() {
                Log.d(tag, "onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d(tag, "onAdClose");
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onVideoComplete() {
                Log.d(tag, "onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(tag, "onSkippedVideo");
            }
        });

        // Shows the ad on the activity given to the constructor, with the GAME_GIFT_BONUS scene
        // and no custom scene string.
        ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }
}
