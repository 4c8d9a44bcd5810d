/*
 * Model contract that sends every profile field for an account as a string, age included, and
 * emits a raw BaseBean.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface UpdateUserModel extends IModel {

    Observable<BaseBean> updateUser(String account, String nickname, String sex, String age, String autograph, String photo, String address);
}
