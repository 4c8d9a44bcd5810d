/*
 * Model contract that lists VipBean entries for a type string and has two payment calls, each
 * taking one order-info string; all return RxJava Observables of BaseBean.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.VipBean;

import io.reactivex.Observable;

import java.util.List;

public interface VipMoneyModel extends IModel {
    /*获取VIP价格*/
    Observable<BaseBean<List<VipBean>>> VIPMONEY(String type);

    Observable<BaseBean> weChatPay(String orderInfo);

    Observable<BaseBean> aliPay(String orderInfo);
}
