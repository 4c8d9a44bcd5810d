/*
 * Decides how the launch screen moves on to the main activity. On a first launch, shown by an
 * unset first-start marker in UserPrefs, it shows a privacy dialog, and only agreement lets the
 * app continue. On later launches it reads the integer "start_ad" preference, which
 * MainPresenter.loadAd writes. After a one-second delay it then either plays a full-screen video
 * ad or opens MainActivity directly. Both the ad's error and close callbacks call
 * navigateAfterDelay with isShowAd false, so a shown ad ends the same way as a skipped one:
 * MainActivity opens and this screen closes.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.velvovan.ad.video.FullScreenVideoAdHelper;
import com.velvovan.wallpapermaster.app.AppSetup;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.AdModel;
import com.velvovan.wallpapermaster.contract.FragmentHostView;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;
import com.velvovan.wallpapermaster.mvp.ui.dialog.PrivacyDialog;

import javax.inject.Inject;

import app.ads.callback.AdCallback;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GuidePresenter extends BasePresenter<AdModel, FragmentHostView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public GuidePresenter(AdModel model, FragmentHostView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Builds the ad helper around the current activity. onReward is empty, so only onError or
     * onClose moves the app on. If neither fires, the screen stays where it is.
     */
    private void showAdDialog() {
        FullScreenVideoAdHelper fullScreenVideoAdHelper = new FullScreenVideoAdHelper(mRootView.getActivity(), new AdCallback() {
            @Override
            public void onReward(View container) {

            }

            @Override
            public void onError(String error) {
                navigateAfterDelay(false, 1000);
            }

            @Override
            public void onClose() {
                Log.d(TAG, "onClose:111 ");
                navigateAfterDelay(false, 1000);
            }
        });
        // Starts loading the ad; nothing happens until the helper calls back.
        fullScreenVideoAdHelper.reloadAd();
    }

    /**
     * The null check on the first-start value is what separates a first launch from a later one.
     * Only a stored "start_ad" value of exactly 1 leads to the ad path; every other value skips
     * it.
     */
    public void checkAndStart() {
        if (UserPrefs.getFirstStart() == null) {
            PrivacyDialog.showPrivacyDefault(mRootView.getActivity(), new PrivacyDialog.AgreeCallback() {
                @Override
                public void onAgree() {
                    PrivacyDialog.dismissPrivacy();
                    // Stores a non-null marker, so the next launch takes one of the else branches
                    // and the dialog is not shown again.
                    UserPrefs.setFirstStart("ok");
                    // Setup runs only after the user agrees, before MainActivity is started.
                    AppSetup.setup(mRootView.getActivity());
                    ArmsUtils.startActivity(MainActivity.class);
                    mRootView.killMyself();
                }
            });
        } else if (DataHelper.getIntergerSF(mRootView.getActivity(), "start_ad") == 1) {
            navigateAfterDelay(true, 1000);
        } else {
            navigateAfterDelay(false, 1000);
        }
    }

    /**
     * Each call makes its own Handler on the calling thread's Looper, so the delayed block runs on
     * that same thread. Example: checkAndStart(true path) posts a block that runs 1000 ms later
     * and calls showAdDialog.
     */
    public void navigateAfterDelay(boolean isShowAd, int delayMillis) {
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() -> {
            Log.d(TAG, "onClose:2222 " + isShowAd);
            if (isShowAd) {
                // Skips the work when there is no view left by the time the delay ends.
                if (mRootView != null) {
                    showAdDialog();
                }
            } else {
                if (mRootView != null) {
                    ArmsUtils.startActivity(MainActivity.class);
                    mRootView.killMyself();
                }
            }
            // Clears anything still queued on this per-call handler. Other calls use their own
            // handlers, so this does not affect them.
            handler.removeCallbacksAndMessages(null);
        }, delayMillis);
    }

}
