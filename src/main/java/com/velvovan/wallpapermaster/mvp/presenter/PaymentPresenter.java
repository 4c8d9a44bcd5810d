/*
 * Runs two payment flows for the view. createOrder asks the model for an order and, when the
 * response code is 1, passes the response body to an AlipayTask that starts the payment.
 * wxCreateOrder asks the model for a WeChat order and passes the returned prepay id to
 * payWithWeChat. payWithWeChat builds and signs the parameters, serialises them to JSON and hands
 * them to WXPayManager, whose callbacks show toasts through showToastAndFinish. Both network calls
 * start on an io thread, are resubscribed by RetryWithDelay on error and deliver results on the
 * main thread, with failures going to the injected RxErrorHandler.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.alipay.AlipayTask;
import com.velvovan.wallpapermaster.app.utils.DataUtils;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.app.utils.PayParamUtils;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.contract.PageActivityView;
import com.velvovan.wallpapermaster.contract.PaymentModel3;
import com.velvovan.wallpapermaster.mvp.model.entity.WXRequestBean;
import com.velvovan.wallpapermaster.wxapi.WXPayManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to one activity. The model returns both kinds of order as WXRequestBean, and the view
 * supplies the loading indicator and the host activity that the payment SDKs need.
 */
@ActivityScope
public class PaymentPresenter extends BasePresenter<PaymentModel3, PageActivityView> {
    /**
     * Passed to every ErrorHandleSubscriber created here, so it must be set before either order
     * method runs.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public PaymentPresenter(PaymentModel3 model, PageActivityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the handler once its
        // view is gone.
        this.errorHandler = null;
    }

    /**
     * The eleven strings go to the model unchanged and in the same order; nothing is validated
     * here.
     */
    public void createOrder(String orderType,
                            String account,
                            String realName,
                            String phone,
                            String address,
                            String licensePicture,
                            String venture,
                            String cardNumber,
                            String frontPicture,
                            String backPicture,
                            String channelName) {
        // RetryWithDelay(2, 1) resubscribes up to two more times, one second apart. The second
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main thread
        // while the request itself runs on io.
        mModel.CreateOrder(orderType, account, realName, phone, address,
                licensePicture, venture, cardNumber, frontPicture, backPicture, channelName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<WXRequestBean>(errorHandler) {

                    @Override
                    public void onNext(WXRequestBean response) {
                        // The loading indicator is hidden before any check, so the invalid, non-1
                        // and Alipay paths all leave it dismissed.
                        mRootView.hideLoading();
                        // Responses that DataUtils.isInvalid rejects end here with a retry toast,
                        // and no payment is started.
                        if (DataUtils.isInvalid(response)) {
                            ToastUtils.showResMessage(R.string.pay_get_order_fail_try_again);
                            return;
                        }
                        // Only code 1 starts Alipay with the response body. Every other code shows
                        // the pay-failure toast instead.
                        if (response.getCode() == 1) {
                            new AlipayTask(mRootView.getActivity(), response.getBody(), new AlipayTask.AlipayCallback() {
                                @Override
                                public void onSuccess() {
                                    // A successful payment is only logged, as the whole response
                                    // serialised by Gson; the user sees no toast and the screen
                                    // stays open.
                                    Log.d(TAG, "onSuccess: " + new Gson().toJson(response));
                                }

                                @Override
                                public void onDealing() {

                                }

                                @Override
                                public void onCancel() {
                                    ToastUtils.showResMessage(R.string.pay_cancel);
                                }

                                @Override
                                public void onError(int what) {
                                    // The Alipay error code what is neither logged nor shown to
                                    // the user.
                                    Log.d(TAG, "onError: ");
                                }
                            }).pay();
                        } else {
                            ToastUtils.showResMessage(R.string.pay_order_pay_fail_try_again);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call lets RxErrorHandler report the error first; the loading
                        // indicator is then hidden because onNext never ran.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Takes the same arguments as createOrder but shows no loading indicator, because the
     * doOnSubscribe block is empty. It retries twice with no delay and is bound to the view's
     * lifecycle, so the subscription ends with the view.
     */
    public void wxCreateOrder(String orderType,
                              String account,
                              String realName,
                              String phone,
                              String address,
                              String licensePicture,
                              String venture,
                              String cardNumber,
                              String frontPicture,
                              String backPicture,
                              String channelName) {
        // 去请求支付信息
        mModel.WXCreateOrder(orderType, account, realName, phone, address,
                licensePicture, venture, cardNumber, frontPicture, backPicture, channelName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WXRequestBean>(errorHandler) {
                    @Override
                    public void onNext(WXRequestBean bean) {
                        // Only the prepay id is read from the bean; unlike createOrder, no
                        // validity or code check comes first.
                        payWithWeChat(bean.getPrepay_id());
                    }
                });
    }

    /**
     * The LinkedHashMap keeps insertion order, which here is alphabetical by key (appid, noncestr,
     * package, partnerid, prepayid, timestamp). Whatever order createSign walks the map in
     * therefore starts from this sequence.
     */
    private void payWithWeChat(String prepayId) {
        // Seconds, not milliseconds. For example, 12345678 ms becomes 12345.
        long timestamp = System.currentTimeMillis() / 1000;
        String nonceStr = PayParamUtils.createNonceStr();
        Map<String, String> signParams = new LinkedHashMap<>();
        signParams.put("appid", "");
        signParams.put("noncestr", nonceStr);
        signParams.put("package", "Sign=WXPay");
        signParams.put("partnerid", "");
        signParams.put("prepayid", prepayId);
        signParams.put("timestamp", String.valueOf(timestamp));
        String sign = PayParamUtils.createSign(signParams, "");
        // Keys and values are paired by index, so the two arrays must stay the same length and in
        // matching order. The nonce and timestamp are the very values that were signed above, so
        // the sign stays consistent with them.
        String payParams = JsonUtils.toJsonString(
                new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{"", "", prepayId, "", nonceStr, String.valueOf(timestamp), sign});
        // init must run before getInstance so that the manager is bound to the current activity.
        WXPayManager.init(mRootView.getActivity(), "");
        WXPayManager.getInstance().pay(payParams, new WXPayManager.PayCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showMessage("123");
            }

            @Override
            public void onCancel() {
                ToastUtils.showMessage(mRootView.getActivity(), "");
            }

            @Override
            public void onFail(int what) {
                // Codes 1 to 3 each show a message through showToastAndFinish with false, so the
                // activity is never closed. Any other code is ignored without feedback.
                switch (what) {
                    case 1:
                        showToastAndFinish(false, "\u672a\u5b89\u88c5\u5fae\u4fe1\u6216\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e");
                        break;

                    case 2:
                        showToastAndFinish(false, "");
                        break;

                    case 3:
                        showToastAndFinish(false, "");
                        break;
                }
            }
        });
    }

    /**
     * The message is always shown, but the activity is closed only when isSuccess is true and the
     * view is still attached; every call in this class passes false.
     */
    private void showToastAndFinish(boolean isSuccess, String content) {
        ToastUtils.showMessage(mRootView.getActivity(), content);
        if (isSuccess && mRootView != null) {
            mRootView.killMyself();
        }
    }
}
