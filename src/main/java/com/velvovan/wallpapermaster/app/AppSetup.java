package com.velvovan.wallpapermaster.app;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.ad.init.AdSdkHelper;

/**
 * The application, and the set-up that the privacy consent gates: it runs after the user agrees
 * (GuidePresenter) and on every later start (GuideActivity), never before consent.
 */
public class AppSetup {

    public static Application application;

    public static void setup(Activity activity) {
        AdSdkHelper.initAds(activity.getApplicationContext());
        ARouter.init(activity.getApplication());
    }
}
