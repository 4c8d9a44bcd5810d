/*
 * Model contract for device-keyed calls: an open record with channel and version, an ad
 * configuration fetch, a count lookup by type, a VIP check by pay type, and event logging by type
 * and event name. All take strings and return RxJava Observables.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.VipNumBean;

import io.reactivex.Observable;

public interface VipPayModel extends IModel {
    /**
     * 记录打开 APP
     */
    Observable<BaseBean> firstOpenStatics(String deviceID, String channel, String version);

    /**
     * 获取广告配置接口
     */
    Observable<BaseBean> getAd(String deviceID);

    /*查询授信数量*/
    Observable<VipNumBean> getNum(String deviceID, String type);

    /*查询是否VIP 判断paytype*/
    Observable<BaseBean> isVip(String deviceID, String paytype);

    /*统计事件*/
    Observable<BaseBean> setStatics(String type, String deviceID, String eventname);
}
