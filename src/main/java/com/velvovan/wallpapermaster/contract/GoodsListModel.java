/*
 * Model contract fetching a GoodsBean list for a device id; the list arrives inside a BaseBean
 * emitted by an Observable.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.GoodsBean;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsListModel extends IModel {

    Observable<BaseBean<List<GoodsBean>>> getGoodsList(String deviceID);
}
