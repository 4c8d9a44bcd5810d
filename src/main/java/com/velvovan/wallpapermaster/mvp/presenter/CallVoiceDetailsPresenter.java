/*
 * Downloads the ring audio named by the view's URL into a local voice folder and records where it
 * was saved. downloadImage shows a loading dialog and reuses a file that already exists at the
 * target path; otherwise it downloads the file. On either path it stores savedPath and calls
 * setLoading(true) on the view. getSavedPath returns null until one of these succeeds or
 * setSavedPath is called.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.app.download.FileDownloader;
import com.velvovan.wallpapermaster.app.utils.DirectoryUtils;
import com.velvovan.wallpapermaster.app.utils.FileUtils;
import com.velvovan.wallpapermaster.app.utils.LogUtils;
import com.velvovan.wallpapermaster.app.utils.ResultCallback;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.contract.CacheModel;
import com.velvovan.wallpapermaster.contract.WebPageView;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.ui.dialog.LoadingDialog;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CallVoiceDetailsPresenter extends BasePresenter<CacheModel, WebPageView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    private String savedPath;

    @Inject
    public CallVoiceDetailsPresenter(CacheModel model, WebPageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    public String getSavedPath() {
        return savedPath;
    }

    public void downloadImage() {

        LoadingDialog.showLoading(mRootView.getActivity());
        // The file name is everything after the last separator, so a URL ending in /ring/abc.mp3
        // gives abc.mp3. A URL with no separator makes lastIndexOf return -1, and the whole string
        // is kept.
        String wallpaperUrl = mRootView.getUrl()
                .substring(mRootView.getUrl().lastIndexOf(File.separator) + 1);
        LogUtils.info2(TAG, "downloadImage: wallpaperUrl=" + wallpaperUrl);
        String savePath = Api.SAVE_VOICE_PATH + wallpaperUrl;//保存路径
        DirectoryUtils.createDirectory(Api.SAVE_VOICE_PATH);
        // On a cache hit, setLoading(true) is called, as after a fresh download.
        if (FileUtils.exists(savePath)){
            savedPath = savePath;
            mRootView.setLoading(true);
            LoadingDialog.dismissLoading();
            return;
        }
        FileDownloader fileDownloader = FileDownloader.getInstance(mRootView.getActivity());
        fileDownloader.download(mRootView.getUrl(), savePath, new ResultCallback<Object>() {

            @Override
            public void onResult(Object o) {
                LogUtils.info2(TAG, "onReqSuccess: " + savePath);
                savedPath = savePath;
                mRootView.setLoading(true);
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onError(String e) {
                LogUtils.info2(TAG, "onReqFailed: 加载失败");
                // An empty error message produces no toast; the loading dialog is still closed.
                if (!TextUtils.isEmpty(e)) {
                    ToastUtils.showMessage(e);
                }
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onCode(int progress) {
                LoadingDialog.dismissLoading();
                LogUtils.info2(TAG, "onReqProgress: " + progress);
            }
        });
    }

    /**
     * Lets callers set the path directly, replacing whatever a download stored.
     */
    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }
}
