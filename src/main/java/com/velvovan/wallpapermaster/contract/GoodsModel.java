/*
 * Model contract with two calls keyed by user id, one taking an int count, one a type string.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface GoodsModel extends IModel {

    Observable<BaseBean> addGoods(String userID, int count);

    Observable<BaseBean> minustimes(String userID, String type);
}
