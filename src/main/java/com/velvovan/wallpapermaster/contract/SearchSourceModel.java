/*
 * Model contract for a search by type and keyword, paged with int size and page, that emits a
 * BaseBean wrapping HomeImgBean items.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchSourceModel extends IModel {
    Observable<BaseBean<List<HomeImgBean>>> getSearchSource(String type, String keyword, int size, int page);
}
