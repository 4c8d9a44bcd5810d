/*
 * Model contract with a single call taking two user ids and emitting a BaseBean.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface AttentionModel extends IModel {
    /*关注/取消关注*/
    Observable<BaseBean> attention(String userid, String buserid);
}
