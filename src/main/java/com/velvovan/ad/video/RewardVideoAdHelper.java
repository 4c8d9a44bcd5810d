/*
 * Loads one rewarded video ad through AdSdkHelper and plays it right after it loads. loadAd is the
 * entry point: it builds an ad-native object from the stored context and passes it to
 * loadRewardAd. That method's listener keeps the loaded ad in a field and calls showRewardAd.
 * Init, load, null-ad and playback failures go to onError, and an arrived reward goes to onReward.
 */
package com.velvovan.ad.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import com.velvovan.ad.init.AdSdkHelper;
import app.ads.callback.AdCallback;

public class RewardVideoAdHelper {
    public final String tag = RewardVideoAdHelper.class.getSimpleName();
    private Context context;
    /**
     * Holds the most recently loaded ad. Each successful load replaces it.
     */
    TTRewardVideoAd rewardVideoAd;
    AdCallback callback;

    public RewardVideoAdHelper(Context context, AdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    //构造广告请求AdSolt
    private AdSlot createAdSlot() {
        // Requests one ad at 500 by 500 dp with no user id set.
        return new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setSupportDeepLink(true)
                //广告数量
                .setAdCount(1)
                // 模板广告需要设置期望个性化模板广告的大小,单位dp,激励视频场景，只要设置的值大于0即可
                .setExpressViewAcceptedSize(500, 500)
                // 设置用户id 再回调时同样能获取该id
                .setUserID(null)
                .setOrientation(1)
                .build();
    }

    public void loadAd() {
        TTAdNative adNative;
        try {
            // getAdManager throws when initAds has not run or its init failed. The catch turns
            // that into onError with an empty message.
            adNative = AdSdkHelper.getAdManager().createAdNative(context);
            loadRewardAd(adNative);
        } catch (Exception e) {
            callback.onError("");
        }
    }

    private void loadRewardAd(TTAdNative nativeAd) {
        nativeAd.loadRewardVideoAd(createAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(tag, "onError: " + message);
                callback.onError(message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                rewardVideoAd = ttRewardVideoAd;
                // A null ad is reported as an error instead of being shown.
                if (rewardVideoAd == null) {
                    callback.onError("");
                    return;
                }
                showRewardAd(ttRewardVideoAd);

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }
        });
    }

    private void showRewardAd(TTRewardVideoAd videoAd) {
        videoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.e(tag, "onAdShow: ");
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {
                callback.onError("");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int error, String msg) {
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                // Reports a reward only when the verified flag is set, ignoring the amount.
                if (b) {
                    // The cast fixes the static type of the null argument as View when choosing
                    // which onReward method to call.
                    callback.onReward((View) null);
                }
            }

            @Override
            public void onSkippedVideo() {


            }
        });


        // The stored context is cast to Activity here, so constructing this helper with a
        // non-Activity context throws a ClassCastException once an ad loads.
        videoAd.showRewardVideoAd((Activity) context);
    }

}
