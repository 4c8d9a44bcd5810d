/*
 * Downloads the image behind a detail view and saves it to the device, gated by login and by the
 * two counters in IndexStore. startDownload picks one of three paths: download directly while the
 * index is positive, spend one VIP use on the server while the count is positive, or otherwise
 * play a reward video ad whose reward starts the download. Every path ends in DownloadTask. It
 * loads the bitmap on a new thread into the shared bitmap field and posts a message to the
 * handler, which saves the file, updates the view and dismisses the loading dialog. addGoodsRecord
 * separately reports a goods record to the server.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.ad.video.RewardVideoAdHelper;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.IndexStore;
import com.velvovan.wallpapermaster.app.utils.ImageUtils;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.DetailView;
import com.velvovan.wallpapermaster.contract.GoodsModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.dialog.LoadingDialog;

import app.ads.callback.AdCallback;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WallpaperDetailsPresenter
        extends BasePresenter<GoodsModel, DetailView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WallpaperDetailsPresenter(GoodsModel model, DetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // application is cleared too, so an ad error callback that arrives after destroy shows
        // no message.
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * 加载广告对话框
     */
    private void showAdDialog() {
        // Only the reward callback starts a download; closing the ad does nothing.
        final RewardVideoAdHelper helper = new RewardVideoAdHelper(mRootView.getActivity(), new AdCallback() {
            @Override
            public void onReward(View view) {
                new Thread(new DownloadTask()).start();
                LoadingDialog.showLoading(mRootView.getActivity());
            }

            @Override
            public void onClose() {

            }

            @Override
            public void onError(String msg) {
                if (application == null) {
                    return;
                }
                // The message combines a fixed prefix with the wallpaper_no_count string resource.
                ToastUtils.showMessage("广告加载失败"+application.getString(R.string.wallpaper_no_count));
            }
        });
        helper.loadAd();
    }

    public void startDownload() {
        // Without a stored account, the user is sent to login and no download path runs.
        if (UserPrefs.getAccount() == null) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        // A positive index downloads without spending anything. The view's title text is the
        // source passed to ImageUtils.loadBitmap, so a null value shows the wrong-link toast
        // instead.
        if (IndexStore.getIndex() > 0) {
            if (mRootView.getTitleText() == null) {
                ToastUtils.showResMessage(R.string.person_wrong_link);
                return;
            }
            new Thread(new DownloadTask()).start();
            // The loading dialog stays up until the handler receives either the success or the
            // failure message.
            LoadingDialog.showLoading(mRootView.getActivity());
        } else {
            // A positive count takes the server-side deduction path; with neither counter
            // positive, the ad is the only way left.
            if (IndexStore.getCount() > 0) {
                deductVipTimes();
            } else {
                showAdDialog();
            }
        }
    }

    public void addGoodsRecord(int goodsId, String goodsName) {
        // The model takes the name before the id. A successful response is ignored, and only
        // failures show a toast.
        mModel.addGoods(goodsName, goodsId)
                .compose(LoadingTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                    }
                });
    }

    /**
     * Written by DownloadTask on its worker thread before it posts the message that makes the
     * handler read it.
     */
    private Bitmap bitmap;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 0 means the bitmap loaded and what 1 means it failed; dismissLoading runs after
            // either case.
            switch (msg.what) {
                case 0:
                    // The file name comes from the current time in milliseconds, so each save gets
                    // a new name such as "1700000000000.jpg".
                    String name = System.currentTimeMillis() + ".jpg";
                    Log.d(TAG, "handleMessage: " + name);
                    ImageUtils.saveBitmap(mRootView.getActivity(), bitmap, name, new ImageUtils.SaveCallback() {
                        @Override
                        public void onFailure(String message) {
                            ToastUtils.showMessage(message);
                        }

                        @Override
                        public void onSuccess(String path) {
                            // savedPath stays null until a save succeeds.
                            savedPath = path;
                            mRootView.getContainerLayout().setVisibility(View.GONE);
                            mRootView.getStatusView().setVisibility(View.VISIBLE);
                            ToastUtils.showMessage("已下载至我-我的下载中");
                        }
                    });
                    break;
                case 1:
                    ToastUtils.showResMessage(R.string.common_down_fail);
            }
            LoadingDialog.dismissLoading();
        }
    };
    public String savedPath;

    /**
     * 扣除vip次数
     */
    public void deductVipTimes(){
        if (UserPrefs.getAccount() == null) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        // Asks the server to deduct one use for the stored account, with a fixed app label.
        mModel.minustimes(UserPrefs.getAccount(), "手机壁纸大师")
                .compose(LoadingTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        Log.d(TAG, "onNext: ");
                        // Success is decided by an exact match on the server's message text. Any
                        // other message shows the VIP-count toast and starts no download.
                        if (baseBean.getMsg().equals("操作成功")) {
                            // The local count drops by one only after the server confirms, for
                            // example from 3 to 2.
                            IndexStore.setCount(IndexStore.getCount() - 1);
                            // This check comes after the decrement, so the local count is already
                            // reduced when the wrong-link toast is shown.
                            if (mRootView.getTitleText() == null) {
                                ToastUtils.showResMessage(R.string.person_wrong_link);
                                return;
                            }
                            new Thread(new DownloadTask()).start();
                            LoadingDialog.showLoading(mRootView.getActivity());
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

    // Loads the image in the background and reports the result to the handler
    class DownloadTask implements Runnable {

        @Override
        public void run() {
            // Blocking load on the worker thread; a null result is treated as failure and sent as
            // what 1.
            bitmap = ImageUtils.loadBitmap(mRootView.getTitleText());
            if (bitmap != null) {
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }

        }
    }

}
