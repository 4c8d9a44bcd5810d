/*
 * Model contract for a log-off call that takes account and appname and emits a raw BaseBean.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface LogOffModel extends IModel {

    Observable<BaseBean> logOff(String account, String appname);

}
