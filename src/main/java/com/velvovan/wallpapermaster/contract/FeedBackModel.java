/*
 * Model contract that submits feedback text, contact, image URL and uuid, and emits an untyped
 * BaseBean.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface FeedBackModel extends IModel {

    Observable<BaseBean> FeedBack(String contentTxt, String contact, String imgUrl, String uuid);

}
