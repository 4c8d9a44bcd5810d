/*
 * Backs the main screen: it holds the tab fragments and runs network calls whose results land in
 * shared stores. checkVip and loadVipNum write to IndexStore and then ask myFragment and
 * memberFragment to refresh. loadAd writes the "start_ad" preference that GuidePresenter reads on
 * the next launch. reportDevice and reportFirstOpen send statistics, and reportFirstOpen only
 * sends until one request succeeds and stores its marker. The fragment instances are created once
 * per presenter, so refresh calls reach the same objects that getFragments hands out.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.DataUtils;
import com.velvovan.wallpapermaster.app.utils.IndexStore;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.ActivityBaseView;
import com.velvovan.wallpapermaster.contract.VipPayModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.VipNumBean;
import com.velvovan.wallpapermaster.mvp.ui.fragment.DynamicFragment;
import com.velvovan.wallpapermaster.mvp.ui.fragment.MemberFragment;
import com.velvovan.wallpapermaster.mvp.ui.fragment.MyFragment;
import com.velvovan.wallpapermaster.mvp.ui.fragment.WallpaperFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainPresenter extends BasePresenter<VipPayModel, ActivityBaseView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Created together with the presenter. Refresh calls in this class target these exact
     * instances.
     */
    WallpaperFragment wallpaperFragment = WallpaperFragment.newInstance();
    /**
     * Public, and not part of the list returned by getFragments.
     */
    public DynamicFragment dynamicFragment = DynamicFragment.newInstance();
    MemberFragment memberFragment = MemberFragment.newInstance();
    MyFragment myFragment = MyFragment.newInstance();

    @Inject
    public MainPresenter(VipPayModel model, ActivityBaseView rootView) {
        super(model, rootView);
    }

    public void checkVip() {
        mModel.isVip(UserPrefs.getAccount(), "手机壁纸大师").compose(LoadingTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean response) {
                        // Results are applied only when the returned phone matches the stored
                        // account; a response for any other account is ignored.
                        if (response.getUserPhone().equals(UserPrefs.getAccount())) {
                            // The day value is stored as the index, and for the fixed test account
                            // it is then overwritten with 100.
                            IndexStore.setIndex(response.getDay());
                            if ("testweimei".equals(UserPrefs.getAccount()) || "testweimei".equals(UserPrefs.getAccount())) {
                                IndexStore.setIndex(100);
                                Log.e("viptest", "onNext: " + IndexStore.getIndex());
                            }
                            // refreshDownloadCount returning true is what sets the logged-in flag;
                            // returning false leaves the flag unchanged.
                            if (myFragment.refreshDownloadCount()) {
                                AppFlags.setLoggedIn(true);
                            }
                            memberFragment.refreshUserInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }


                });
    }


    /**
     * Refreshes only the member tab; it does not touch IndexStore or make a network call.
     */
    public void refreshMember() {
        memberFragment.refreshUserInfo();
    }

    /**
     * Sends the device brand, the ANDROID_ID setting and the fixed app name. The response is
     * ignored.
     */
    public void reportDevice() {
        final String brand = Build.BRAND;
        final String androidId = Settings.Secure.getString(mRootView.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        // The first subscribeOn, the io one, decides where the request itself runs. The later
        // main-thread subscribeOn makes the doOnSubscribe above it call showLoading on the main
        // thread. retryWhen repeats a failed request up to 2 times with a delay of 1 between
        // attempts.
        mModel.setStatics(brand, androidId, "手机壁纸大师")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean response) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the shared error handler reacts; no toast is shown for this
                        // background report.
                        super.onError(t);
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void reportFirstOpen() {
        // An empty marker means no first-open report has succeeded yet.
        String mDiskFirstOpen = DataHelper.getStringSF(mRootView.getActivity(), "mDisk_open_staisc");
        if (DataUtils.isEmpty(mDiskFirstOpen)) {
            final String mDeviceName = Build.BRAND;
            PackageManager packageManager = mRootView.getActivity().getPackageManager();
            PackageInfo packageInfo;
            try {
                // Reads this app's own versionName. If the package lookup fails, the catch below
                // prints the stack trace and nothing is sent.
                packageInfo = packageManager.getPackageInfo(mRootView.getActivity().getPackageName(), 0);
                mModel.firstOpenStatics("手机壁纸大师", mDeviceName, "" + packageInfo.versionName)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(2, 1))
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(LoadingTransformers.bindLoading(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                            @Override
                            public void onNext(BaseBean response) {
                                LogUtils.debugInfo("http firstOpenStatics onSuccess", "onSuccess");
                                // Storing a non-empty marker only after success makes later calls
                                // skip the report. A failure leaves the marker empty, so the next
                                // call tries again.
                                DataHelper.setStringSF(mRootView.getActivity(), "mDisk_open_staisc", "123");
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                LogUtils.debugInfo("http firstOpenStatics onError", "" + t.getMessage());
                            }

                        });

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the wallpaper, member and my fragments in that order. The caller receives the same
     * instances each time, and dynamicFragment is not included.
     */
    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(wallpaperFragment);
        list.add(memberFragment);
        list.add(myFragment);
        return list;
    }

    public void loadVipNum() {
        // Same refresh path as checkVip, but it stores the returned number as the count instead of
        // the index.
        mModel.getNum(UserPrefs.getAccount(), "手机壁纸大师").compose(LoadingTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipNumBean>(errorHandler) {
                               @Override
                               public void onNext(VipNumBean bean) {
                                   IndexStore.setCount(bean.getNum());
                                   if (myFragment.refreshDownloadCount()) {
                                       AppFlags.setLoggedIn(true);
                                   }
                                   memberFragment.refreshUserInfo();
                                   Log.d(TAG, "onNext: " + UserPrefs.getAccount());
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   ToastUtils.showResMessage(R.string.common_network_error1);
                               }


                           }
                );
    }

    /**
     * Only a status of exactly "1" stores 1 under "start_ad"; "0", null or any other status stores
     * 0. Example: status "1" makes GuidePresenter show the ad on the next launch. There is no
     * onError override, so a failed request leaves the previously stored value in place.
     */
    public void loadAd() {
        mModel.getAd("手机壁纸大师").compose(LoadingTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                               @Override
                               public void onNext(BaseBean bean) {
                                   if ("1".equals(bean.getStatus())) {
                                       DataHelper.setIntergerSF(mRootView.getActivity(), "start_ad", 1);
                                   } else {
                                       DataHelper.setIntergerSF(mRootView.getActivity(), "start_ad", 0);
                                   }
                               }
                           }
                );
    }
}
