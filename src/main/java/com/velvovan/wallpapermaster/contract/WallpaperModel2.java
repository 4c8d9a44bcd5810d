/*
 * Model contract with a lookup of ImgBean types by an int classify and a paged HomeImgBean fetch
 * by classify id and search text, with the paging arguments passed as strings.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;

import io.reactivex.Observable;

import java.util.List;

public interface WallpaperModel2 extends IModel {
    /*获取分类型*/
    Observable<BaseBean<List<ImgBean>>> getTypeList(int classify);

    /*获取高清图片*/
    Observable<BaseBean<List<HomeImgBean>>> GetOriginalSource(String classifyId,String searchContent,String page,String pageSize);
}
