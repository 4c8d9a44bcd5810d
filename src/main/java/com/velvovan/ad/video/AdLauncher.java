/*
 * Requests one banner express ad and renders it for the caller. launch gets an ad-native object
 * through AdSdkHelper and starts the load. Its listener hands the first returned ad to render,
 * which attaches the interaction and dislike callbacks before rendering. Results reach the caller
 * only through the AdCallback given to launch, possibly later and on the SDK's callback thread.
 */
package com.velvovan.ad.video;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import com.velvovan.ad.init.AdSdkHelper;
import app.ads.callback.AdCallback;

/**
 * Loads one express banner ad and renders it; its view goes to onReward, a close by the user to
 * onClose, and a failure to load or render to onError.
 */
public class AdLauncher {
    public final String tag = AdLauncher.class.getSimpleName();

    //构造广告请求AdSolt
    private AdSlot createAdSlot() {
        // The slot asks for a single ad sized 320 by 50 dp.
        return new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_BANNER_EXPRESS_CODE_ID")
                .setSupportDeepLink(true)
                //广告数量
                .setAdCount(1)
                // 期望模板广告的大小,单位dp
                .setExpressViewAcceptedSize(320, 50)
                .build();
    }

    public void launch(final Activity activity, final AdCallback callback) {
        TTAdNative adNative;
        try {
            // Goes through AdSdkHelper, so a missing initAds is reported as onError.
            adNative = AdSdkHelper.getAdManager().createAdNative(activity);
        } catch (Exception e) {
            // The error carries an empty message, and no load is started.
            callback.onError("");
            return;
        }
        adNative.loadBannerExpressAd(createAdSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(tag, "onError: " + message);
                callback.onError(message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as an error. If more than one ad comes back, only
                // the first is used.
                if (ads == null || ads.isEmpty()) {
                    callback.onError("");
                    return;
                }
                render(activity, ads.get(0), callback);
            }
        });
    }

    private void render(Activity activity, TTNativeExpressAd ad, final AdCallback callback) {
        // The listener has to be in place before render() runs, because the render outcome arrives
        // only through it. Clicks and show events are ignored.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                callback.onError(message);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The rendered view is only handed to the caller; this class never attaches it to
                // a layout.
                callback.onReward(view);
            }
        });
        // Only picking a dislike reason counts as a close. Showing or cancelling the dislike
        // dialog reports nothing.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                callback.onClose();
            }

            @Override
            public void onCancel() {
            }
        });
        ad.render();
    }
}
