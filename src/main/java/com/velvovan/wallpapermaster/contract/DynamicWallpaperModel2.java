/*
 * Model contract for a paged fetch that emits a BaseBean wrapping a list of SpecialBean, with
 * every paging argument passed as a string.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SpecialBean;

import io.reactivex.Observable;

import java.util.List;

public interface DynamicWallpaperModel2 extends IModel {
    Observable<BaseBean<List<SpecialBean>>> getDynamicWallpaper(String account, String page, String size, String type);
}
