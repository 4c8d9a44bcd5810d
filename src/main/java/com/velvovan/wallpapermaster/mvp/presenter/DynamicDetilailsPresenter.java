/*
 * Fetches a live wallpaper file from the URL supplied by the view into a local folder and can then
 * set it as the live wallpaper. startDownload chooses the route: download directly when
 * IndexStore's index is positive, go through a server-side deduction when its count is positive,
 * and otherwise show a reward video whose reward starts the download. Both download methods name
 * the file after the URL's last path segment under Api.SAVE_VOICE_PATH, reuse an existing file,
 * and record it in localPath, which setWallpaper needs. When nothing is cached, setWallpaper
 * downloads first and is called again on success.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.ad.video.RewardVideoAdHelper;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.download.FileDownloader;
import com.velvovan.wallpapermaster.app.service.wallpaper.MyWallpaperService;
import com.velvovan.wallpapermaster.app.utils.FileUtils;
import com.velvovan.wallpapermaster.app.utils.IndexStore;
import com.velvovan.wallpapermaster.app.utils.LogUtils;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ResultCallback;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.MinusTimesModel;
import com.velvovan.wallpapermaster.contract.UrlView;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.dialog.LoadingDialog;

import app.ads.callback.AdCallback;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DynamicDetilailsPresenter extends BasePresenter<MinusTimesModel, UrlView> {
    /**
     * Error handler given to the subscriber in deductVipTimes; cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Path of the local file; null until a download succeeds or a cached file is found, and
     * setWallpaper does nothing while it is null.
     */
    public String localPath;
    /**
     * When true, the next deductVipTimes call resets it to false and returns without a request or
     * a download.
     */
    private boolean skipVipCheck = false;

    public DynamicDetilailsPresenter(MinusTimesModel minusTimesModel, UrlView urlView) {
        super(minusTimesModel, urlView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        // application is nulled here, and a late onError callback dereferences it.
        application = null;
    }

    /**
     * Loads a reward video ad. onClose does nothing, so closing the ad without the reward
     * downloads nothing, and a load failure shows a toast made of fixed text followed by the
     * no-count string.
     */
    private void showAd() {
        new RewardVideoAdHelper(mRootView.getActivity(), new AdCallback() {
            @Override
            public void onClose() {

            }

            @Override
            public void onReward(View adView) {
                // The download starts once the ad grants its reward.
                downloadImage();
            }

            @Override
            public void onError(String message) {
                // application is null after onDestroy; returning here skips the toast.
                if (application == null) {
                    return;
                }
                ToastUtils.showMessage("广告加载失败" + application.getString(R.string.wallpaper_no_count));

            }
        }).loadAd();
    }


    /**
     * Shows the loading dialog, derives the file name, creates the folder if needed, then either
     * reuses an existing file or downloads it. The dialog is dismissed on the cached path and in
     * each download callback.
     */
    public void downloadImage() {
        LoadingDialog.showLoading(mRootView.getActivity());
        // Keeps the text after the last separator: "a/b/c.mp4" gives "c.mp4". With no separator,
        // lastIndexOf returns -1 and the whole URL is used.
        String wallpaperUrl = mRootView.getUrl().substring(mRootView.getUrl().lastIndexOf(File.separator) + 1);
        LogUtils.info2(TAG, "downloadImage: wallpaperUrl=" + wallpaperUrl);
        String filePath;
        filePath = Api.SAVE_VOICE_PATH + wallpaperUrl;
        // mkdirs also creates any missing parent folders.
        File dirFile = new File(Api.SAVE_VOICE_PATH);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // A file with the same name from an earlier download is reused without contacting the
        // server.
        if (FileUtils.fileExists(filePath)) {
            localPath = filePath;
            LoadingDialog.dismissLoading();
            mRootView.setLoading(true);
            return;
        }
        FileDownloader.getInstance(mRootView.getActivity()).download(mRootView.getUrl(),
                filePath, new ResultCallback<Object>() {
                    @Override
                    public void onResult(Object orig) {
                        LogUtils.info2(TAG, "onReqSuccess: " + filePath);
                        localPath = filePath;
                        mRootView.setLoading(true);
                        LoadingDialog.dismissLoading();
                    }

                    // A failed download leaves localPath unchanged and shows a retry toast.
                    @Override
                    public void onError(String s) {

                        LogUtils.info2(TAG, "onReqFailed: 加载失败");
                        ToastUtils.showResMessage(R.string.common_down_fail_try_again);

                        LoadingDialog.dismissLoading();
                    }

                    // Closes the dialog and logs the code; it does not set localPath.
                    @Override
                    public void onCode(int code) {
                        LoadingDialog.dismissLoading();
                        LogUtils.info2(TAG, "onReqProgress: " + code);
                    }
                });
    }


    /**
     * matches() requires the whole trimmed string to fit the pattern, not just part of it;
     * setWallpaper uses this check before starting a download.
     */
    public boolean isValidUrl(String url) {
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";//设置正则表达式

        Pattern pat = Pattern.compile(regex.trim());
        Matcher mat = pat.matcher(url.trim());
        return mat.matches();//判断是否匹配
    }

    /**
     * A null account opens the login screen instead of making a request. Otherwise the account and
     * a fixed app label go to minustimes, and the response text decides whether the local count is
     * reduced and the download runs.
     */
    public void deductVipTimes() {
        if (skipVipCheck) {
            skipVipCheck = false;
            return;
        }
        if (UserPrefs.getAccount() == null) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        mModel.minustimes(UserPrefs.getAccount(), "手机壁纸大师").compose(LoadingTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                        // Success needs the message to equal this exact text; any other message
                        // goes to the else branch.
                        if (baseBean.getMsg().equals("操作成功")) {
                            // Decrements the local counter by one, e.g. 3 becomes 2, before the
                            // download starts.
                            IndexStore.setCount(IndexStore.getCount() - 1);
                            downloadImage();
                        } else {
                            ToastUtils.showResMessage(R.string.call_show_checking_vip_count);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }

    /**
     * Checked in order, index first, then count, then the ad: index 0 with count 2 calls
     * deductVipTimes, and index 0 with count 0 shows the ad.
     */
    public void startDownload() {
        if (IndexStore.getIndex() > 0) {
            downloadImage();
        } else if (IndexStore.getCount() > 0) {
            deductVipTimes();
        } else {
            showAd();
        }
    }


    public void setWallpaper() {
        // The download is asynchronous, so while localPath is still null nothing is applied here.
        // When the download succeeds, setWallpaper runs again from the callback.
        if (localPath == null && isValidUrl(mRootView.getUrl())) {
            downloadForWallpaper();
        }
        // This is also reached when the URL fails isValidUrl; with no cached path, nothing
        // happens.
        if (localPath == null) {
            return;
        }
        MyWallpaperService.setLiveWallpaper(mRootView.getActivity(), localPath);
    }

    /**
     * Same steps as downloadImage, except a successful download also calls setWallpaper, which now
     * finds localPath set. On a cached hit it only sets localPath and returns, and the calling
     * setWallpaper then passes its null check and applies the file in the same call.
     */
    public void downloadForWallpaper() {
        LoadingDialog.showLoading(mRootView.getActivity());
        String wallpaperUrl = mRootView.getUrl().substring(mRootView.getUrl().lastIndexOf(File.separator) + 1);
        LogUtils.info2(TAG, "downloadImage: wallpaperUrl=" + wallpaperUrl);
        String filePath;
        File dirFile = new File(Api.SAVE_VOICE_PATH);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        filePath = Api.SAVE_VOICE_PATH + wallpaperUrl;
        if (FileUtils.fileExists(filePath)) {
            localPath = filePath;
            LoadingDialog.dismissLoading();
            mRootView.setLoading(true);
            return;
        }
        FileDownloader.getInstance(mRootView.getActivity()).download(mRootView.getUrl(),
                filePath, new ResultCallback<Object>() {
                    @Override
                    public void onResult(Object orig) {
                        LogUtils.info2(TAG, "onReqSuccess: " + filePath);
                        localPath = filePath;
                        mRootView.setLoading(true);
                        LoadingDialog.dismissLoading();
                        setWallpaper();
                    }

                    // A failed download leaves localPath null, so no wallpaper is set.
                    @Override
                    public void onError(String s) {
                        ToastUtils.showResMessage(R.string.common_down_fail_try_again);

                        LogUtils.info2(TAG, "onReqFailed: 加载失败" + s);
                        LoadingDialog.dismissLoading();
                    }

                    // Dismisses the dialog and logs the code without setting localPath or calling
                    // setWallpaper.
                    @Override
                    public void onCode(int code) {
                        LoadingDialog.dismissLoading();
                        LogUtils.info2(TAG, "onReqProgress: " + code);
                    }
                });
    }

}
