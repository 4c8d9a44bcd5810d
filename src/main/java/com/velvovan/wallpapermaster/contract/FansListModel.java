/*
 * Model contract that fetches, for one account string, an Observable of a BaseBean wrapping a
 * FollowBean list.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.FollowBean;

import io.reactivex.Observable;

import java.util.List;

public interface FansListModel extends IModel {
    Observable<BaseBean<List<FollowBean>>> getFansList(String account);
}
