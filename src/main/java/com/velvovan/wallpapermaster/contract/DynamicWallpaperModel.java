/*
 * Model contract returning one page of SpecialBean items for a topic id and type, wrapped in
 * BaseBean; every argument, page numbers included, is a String.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SpecialBean;

import io.reactivex.Observable;

import java.util.List;

public interface DynamicWallpaperModel extends IModel {

    /**
     * 专题详情动态壁纸列表
     */
    Observable<BaseBean<List<SpecialBean>>> getDynamicWallpaper(String topicId, String type, String page, String pageSize);
}
