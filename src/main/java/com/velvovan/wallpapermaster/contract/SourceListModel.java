/*
 * Model contract with a paged HomeImgBean fetch taking classify id, hot, page and page size all as
 * strings, and a lookup of ImgBean types by an int classify.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;

import io.reactivex.Observable;

import java.util.List;

public interface SourceListModel extends IModel {
    /*获取资讯*/
    Observable<BaseBean<List<HomeImgBean>>> geSourceListByPage(String classifyId, String hot, String page, String pageSize);

    /*获取分类型*/
    Observable<BaseBean<List<ImgBean>>> getTypeList(int classify);
}
