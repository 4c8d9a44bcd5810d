/*
 * Model contract that fetches profile data for one account, emitted as a BaseBean wrapping a
 * single PersonalNewsBean.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.PersonalNewsBean;

import io.reactivex.Observable;

public interface UserInfoModel extends IModel {

    Observable<BaseBean<PersonalNewsBean>> getUserInfo(String account);

}
