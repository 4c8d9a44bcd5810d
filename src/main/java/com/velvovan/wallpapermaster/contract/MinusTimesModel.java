/*
 * Model contract that declares minustimes for an account and appname and emits an untyped BaseBean
 * response.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface MinusTimesModel extends IModel {

    Observable<BaseBean> minustimes(String account, String appname);
}
