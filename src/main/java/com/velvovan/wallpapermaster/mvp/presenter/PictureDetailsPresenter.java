/*
 * Drives a picture details screen. attentionUser follows a user through the model. downloadPicture
 * fetches the image at the URL that the view returns from getTitleText on a new thread and then
 * saves it from the handler. The worker stores the result in the shared bitmap field and posts
 * message 0 on success or 1 on failure. The handler then saves the bitmap or shows a failure
 * toast, and in either case dismisses the LoadingDialog that downloadPicture opened.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.ImageUtils;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.contract.AttentionModel;
import com.velvovan.wallpapermaster.contract.TitleView;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.ui.dialog.LoadingDialog;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PictureDetailsPresenter extends BasePresenter<AttentionModel, TitleView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    /**
     * Written by DownloadRunnable on its worker thread and read by the handler once message 0
     * arrives. A later download overwrites it.
     */
    private Bitmap bitmap;

    @Inject
    public PictureDetailsPresenter(AttentionModel model, TitleView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void attentionUser(String token, String address) {
        mModel.attention(token, address)
                .compose(LoadingTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // Same rule as following elsewhere: a non-empty message only finishes
                        // loading, while an empty one sets both the goods and user flags.
                        if (!bean.getMsg().equals("")) {
                            mRootView.finishLoading();
                        } else {
                            AppFlags.markGoodsChanged(true);
                            AppFlags.markUserChanged(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The file is named after the current time in milliseconds; for example, a
                    // save at millisecond 1234567 writes 1234567.jpg.
                    String imageName = System.currentTimeMillis() + ".jpg";

                    ImageUtils.saveBitmap(
                            mRootView.getActivity(),
                            bitmap,
                            imageName,
                            new ImageUtils.SaveCallback() {
                                @Override
                                public void onFailure(String path) {
                                    // On failure, the toast shows the string that ImageUtils
                                    // passes back as path.
                                    ToastUtils.showMessage(path);
                                }

                                @Override
                                public void onSuccess(String path) {
                                    ToastUtils.showMessage("已下载至我-我的下载中");
                                }
                            }
                    );

                    break;
                case 1:
                    ToastUtils.showResMessage(R.string.common_down_fail);

                    break;
            }
            // Runs for both message codes, so the dialog closes whether the save was attempted or
            // the download failed.
            LoadingDialog.dismissLoading();
        }
    };

    public void downloadPicture() {
        // A null link shows an error toast and returns before any thread starts or any dialog
        // opens.
        if (mRootView.getTitleText() == null) {
            ToastUtils.showResMessage(R.string.person_wrong_link);
            return;
        }
        Thread thread = new Thread(new DownloadRunnable());
        thread.start();

        // Shown after start(); it is dismissed only by handleMessage when the worker posts its
        // result.
        LoadingDialog.showLoading(mRootView.getActivity());
    }


    class DownloadRunnable implements Runnable {

        @Override
        public void run() {
            // Runs off the main thread and calls the view's getTitleText from there. A null bitmap
            // selects message 1.
            bitmap = ImageUtils.downloadBitmap(mRootView.getTitleText());

            if (bitmap != null) {
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
            } else {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }
    }
}
