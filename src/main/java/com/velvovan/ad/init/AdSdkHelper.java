package com.velvovan.ad.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;

/**
 * Static holder for the ad SDK. The init guard lives in the flag below, so every caller shares one
 * initialization per process.
 */
public class AdSdkHelper {

    private static boolean initialized = false;

    /**
     * Privacy switches handed to the SDK. Only wifi state is allowed; external storage writes,
     * location and phone state are refused.
     */
    private static final TTCustomController customController = new TTCustomController() {
        @Override
        public boolean isCanUseWifiState() {
            return true;
        }

        @Override
        public boolean isCanUseWriteExternal() {
            return false;
        }

        @Override
        public boolean isCanUseLocation() {
            return false;
        }

        @Override
        public TTLocation getTTLocation() {
            // Returns null because location use is refused just above.
            return null;
        }

        @Override
        public String getDevImei() {
            return super.getDevImei();
        }

        @Override
        public String getDevOaid() {
            return super.getDevOaid();
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        @Override
        public boolean alist() {
            return false;
        }
    };
    /**
     * Sets the flag before the init call and clears it when the init callback reports failure,
     * so a failed init is retried on the next call.
     */
    private static void initSdk(Context context) {
        if (!initialized) {
            initialized = true;
            TTAdSdk.init(context, buildConfig(), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                }

                @Override
                public void fail(int code, String msg) {
                    initialized = false;
                }
            });
        }
    }

    /**
     * Throws unless initAds ran first and its init has not reported a failure. It does not wait
     * for the init callback to report success.
     */
    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * The directDownloadNetworkType, titleBarTheme and orientation values are passed through
     * unchanged as SDK constants.
     */
    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频, 不设置默认使用SurfaceView
                .appName("手机壁纸大师_android")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false) // 测试阶段打开，可以通过日志排查问题，正式上线前关闭日志
                .directDownloadNetworkType(4)
                .supportMultiProcess(false) //是否支持多进程  true支持
                .customController(customController)
                .build();
    }

    /**
     * Call once from app startup before any helper below requests an ad. Later calls do nothing.
     */
    public static void initAds(Context context) {
        initSdk(context);
    }
}
