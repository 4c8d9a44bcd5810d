/*
 * Declares two order-creation calls with the same eleven string parameters in the same order, each
 * emitting a WXRequestBean.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.WXRequestBean;

import io.reactivex.Observable;

/**
 * Model contract for creating a ringback-tone order, paid by Alipay or by WeChat.
 */
public interface PaymentModel3 extends IModel {

    Observable<WXRequestBean> CreateOrder(String price, String pid, String client_id, String UserName, String Dubbing_Id,
                                          String Contents, String UserId, String TaskName, String type, String APPName, String upload_no);

    /**
     * Every parameter is a String, so the compiler cannot catch two arguments passed in the wrong
     * position; callers must keep this order.
     */
    Observable<WXRequestBean> WXCreateOrder(String price, String pid, String client_id, String UserName, String Dubbing_Id,
                                            String Contents, String UserId, String TaskName, String type, String APPName, String upload_no);
}
