/*
 * Model contract for account calls; each method returns an RxJava Observable that emits a BaseBean
 * result.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface AccountModel extends IModel {

    Observable<BaseBean> addCount(String deviceid, String type);
    /*注册账户*/
    Observable<BaseBean> registe(String deviceid, String invit,String type,String sign);


}
