/*
 * Loads one dubbing entry's player and video data and controls audio playback through the player
 * object returned by MusicPlayerManager.getInstance(). initPlayer must run before play: it
 * initialises that player and installs a callback that updates the preview and play images on each
 * player event. loadPlayerInfo fetches an entry by id and passes the player info to the view, plus
 * the first video when there is one. onDestroy releases the player, so a later screen has to call
 * initPlayer again.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.contract.DubbingPlayerModel;
import com.velvovan.wallpapermaster.contract.MediaPreviewView;
import com.velvovan.wallpapermaster.player.MusicPlayerManager;
import com.velvovan.wallpapermaster.player.PlayerCallback;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean2;
import com.velvovan.wallpapermaster.mvp.model.entity.DubbingPlayerInfo;
import com.velvovan.wallpapermaster.mvp.model.entity.VideoBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DubbingDetailsPresenter extends BasePresenter<DubbingPlayerModel, MediaPreviewView> {
    /**
     * Error handler given to the subscriber in loadPlayerInfo; cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DubbingDetailsPresenter(DubbingPlayerModel dubbingPlayerModel, MediaPreviewView mediaPreviewView) {
        super(dubbingPlayerModel, mediaPreviewView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        // The player comes from getInstance rather than from this presenter, so this release
        // affects every user of that same instance.
        MusicPlayerManager.getInstance().release();
    }

    public void initPlayer() {
        MusicPlayerManager.getInstance().init();
        // Every callback shows the preview image and hides the play image. Only onPlay chooses
        // icon_start; onComplete, onError and onStop all choose icon_suspend.
        MusicPlayerManager.getInstance().setCallback(new PlayerCallback() {
            @Override
            public void onComplete() {
                mRootView.getPreviewImage().setVisibility(View.VISIBLE);
                mRootView.getPreviewImage().setImageResource(R.mipmap.icon_suspend);
                mRootView.getPlayImage().setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                mRootView.getPreviewImage().setVisibility(View.VISIBLE);
                mRootView.getPreviewImage().setImageResource(R.mipmap.icon_suspend);
                mRootView.getPlayImage().setVisibility(View.GONE);
            }

            @Override
            public void onPlay() {
                mRootView.getPreviewImage().setVisibility(View.VISIBLE);
                mRootView.getPreviewImage().setImageResource(R.mipmap.icon_start);
                mRootView.getPlayImage().setVisibility(View.GONE);
            }

            @Override
            public void onStop() {
                mRootView.getPreviewImage().setVisibility(View.VISIBLE);
                mRootView.getPreviewImage().setImageResource(R.mipmap.icon_suspend);
                mRootView.getPlayImage().setVisibility(View.GONE);
            }
        });
    }

    public void play(String url) {
        // Delegates to the shared player; the callback installed by initPlayer reports how
        // playback goes.
        MusicPlayerManager.getInstance().play(url);
    }

    public void loadPlayerInfo(int id) {
        mModel.getDubbingPlayerInfo(
                id).compose(LoadingTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean2<DubbingPlayerInfo>>(errorHandler) {

                    @Override
                    public void onNext(BaseBean2<DubbingPlayerInfo> dubbingPlayerInfoBaseBean2) {
                        // The video list is serialised with Gson only to write it to the debug
                        // log.
                        Log.d(TAG, "onNext: " + new Gson().toJson(dubbingPlayerInfoBaseBean2.getList().getVideoInfos()));
                        mRootView.showDubbing(dubbingPlayerInfoBaseBean2.getList().getPlayerInfo());
                        // Only the first video is shown; an empty list skips showVideo, while the
                        // player info above is shown in either case.
                        if (dubbingPlayerInfoBaseBean2.getList().getVideoInfos().size() != 0) {
                            mRootView.showVideo((VideoBean) dubbingPlayerInfoBaseBean2.getList().getVideoInfos().get(0));
                        }
                    }


                    // Runs the base error handler, then shows a network error toast.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }
}
