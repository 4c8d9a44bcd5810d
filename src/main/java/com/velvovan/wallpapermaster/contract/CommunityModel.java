/*
 * Model contract for community posts: adding a post with a content string, an image string and an
 * int type, two counter calls taking a user id and an int count, and a paged post listing. Each
 * returns an RxJava Observable of BaseBean.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicBena;

import io.reactivex.Observable;

import java.util.List;

public interface CommunityModel extends IModel {
    /*添加动态*/
    Observable<BaseBean> addDynamic(String userId, String content, String image, int type);

    Observable<BaseBean> addGoods(String userID, int count);

    Observable<BaseBean> delGoods(String userID, int count);

    /**
     * param userId 用户ID
     * param page 页码
     */
    Observable<BaseBean<List<DynamicBena>>> GetCommunityList(String userId, String page);
}
