/*
 * Signs a user in through QQ or WeChat using ShareSDK, registers the returned identity with the
 * backend, saves the profile and closes the screen. Both login methods point ShareSDK at the
 * current activity, start authorization and attach the shared platformListener. On completion, the
 * listener posts registerUser onto the presenter's handler. A response with code 0 leads to
 * addCountAndFinish, and that method closes the screen whether its request succeeds or fails.
 * onDestroy clears the handler, so completions that arrive afterwards are dropped.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.AccountModel;
import com.velvovan.wallpapermaster.contract.ContextView;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.UserBean;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<AccountModel, ContextView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LoginPresenter(AccountModel model, ContextView rootView) {
        super(model, rootView);

    }

    /**
     * Created without a Looper argument, so it uses the thread that constructs the presenter. It
     * is set to null in onDestroy, and platformListener checks for that.
     */
    private Handler handler = new Handler();


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Drops pending posts and the handler itself so nothing queued runs after the screen is
        // gone; later results from platformListener are then ignored.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }


    }

    /**
     * Shared by both login methods. Errors and cancellations are only logged, so the screen stays
     * open with no message to the user.
     */
    private PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d(TAG, "onError: ");

        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Reads the field once into a local, so the null check and the post use the same
            // reference even if onDestroy clears the field in between.
            Handler currentHandler = handler;
            if (currentHandler == null) {
                return;
            }
            // Moves registration onto the handler's thread instead of running it inside the SDK
            // callback.
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "run: ");
                    if (platform.getDb().getUserIcon() != null) {
                        handler.removeCallbacks(this::run);
                    }
                    // The platform's stored user id, name and icon become the account, nickname
                    // and image URL sent to the backend.
                    registerUser(platform.getDb().getUserId(), platform.getDb().getUserName(), platform.getDb().getUserIcon());

                }
            });

        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d(TAG, "onError: ");

        }
    };


    public void registerUser(String account, String nickName, String imgUrl) {
        // The fixed app-name string is the fourth argument to registration. bindLoading shows
        // loading while the request runs.
        mModel.registe(account, nickName, imgUrl, "手机壁纸大师").compose(LoadingTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean userBean) {
                        // Treats the first list element as the user's profile. The cast requires
                        // that element to be a UserBean.
                        UserBean data = (UserBean) userBean.getList().get(0);
                        // The profile is saved before the code is checked, so it is stored even
                        // when the code is non-zero. The numeric id becomes a string, for example
                        // 42 becomes "42".
                        UserPrefs.setAccount(data.getAccount());
                        UserPrefs.setUserId(data.getId() + "");
                        UserPrefs.setUserIcon(data.getImgUrl());
                        UserPrefs.setRemark(data.getRemark());
                        UserPrefs.setUserName(data.getNickName());
                        UserPrefs.setSex(data.getSex());
                        UserPrefs.setUserDate(data.getBirthday());

                        // These flags are set on every registration response, whatever its code.
                        AppFlags.setLoggedIn(true);
                        AppFlags.setNeedRefresh(true);
                        AppFlags.setVipChecked(true);
                        // Only code 0 goes on to the count request. Any other code closes the
                        // screen straight away.
                        if (userBean.getCode() == 0) {
                            addCountAndFinish();
                        } else {
                            mRootView.killMyself();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After a registration failure the screen stays open, so the user can try
                        // again.
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }


                });
    }

    /**
     * loginQq and loginWechat differ only in the platform name they look up.
     */
    public void loginQq() {
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        ShareSDK.setActivity(mRootView.getActivity());
        platform.authorize();
        platform.removeAccount(true);
        platform.SSOSetting(false);  //设置false表示使用SSO授权方式
        platform.setPlatformActionListener(platformListener);
    }

    public void loginWechat() {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(mRootView.getActivity());
        platform.authorize();
        platform.removeAccount(true);
        platform.SSOSetting(false);  //设置false表示使用SSO授权方式
        platform.setPlatformActionListener(platformListener);

    }

    /**
     * Sends the account saved by registerUser. Both outcomes close the screen, and a failure also
     * shows the network error toast.
     */
    public void addCountAndFinish() {
        mModel.addCount(UserPrefs.getAccount(), "手机壁纸大师").compose(LoadingTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                        mRootView.killMyself();
                    }

                });
    }
}
