/*
 * Model contract for posts: add a post with text and an image string, two counter calls taking a
 * user id and an int count, and a paged fetch by device id, page and page size that emits a
 * DynamicTotal inside BaseBean.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicTotal;

import io.reactivex.Observable;

public interface DynamicModel extends IModel {
    /*增加动态*/
    Observable<BaseBean> addDynamic(String userId, String content, String img);

    Observable<BaseBean> addGoods(String userID, int count);

    Observable<BaseBean> delGoods(String userID, int count);
    /*获取自己信息页面*/
    Observable<BaseBean<DynamicTotal>> GetDynamicList(String deviceID, int page,int pageSize);
}
