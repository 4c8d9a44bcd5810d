/*
 * Model contract that loads a FollowBean list for one device id, emitted as a BaseBean through an
 * RxJava Observable.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.FollowBean;

import io.reactivex.Observable;

import java.util.List;

public interface FollowModel extends IModel {

    Observable<BaseBean<List<FollowBean>>> getAttentionList(String deviceID);
}
