/*
 * Model contract for a profile page: a follow call taking two user ids, two counter calls taking a
 * user id and an int count, and a fetch of PersonalNewsBean by two user ids. Each emits a BaseBean
 * through an RxJava Observable.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.PersonalNewsBean;

import io.reactivex.Observable;

public interface PersonalNewsModel2 extends IModel {
    /*取消/点赞关注*/
    Observable<BaseBean> attention(String userId, String focusUserId);

    Observable<BaseBean> addGoods(String userID, int count);

    Observable<BaseBean> delGoods(String userID, int count);
    //获取个人中心资讯
    Observable<BaseBean<PersonalNewsBean>> GetUserDynamicList(String userID, String inviterUserID);
}
