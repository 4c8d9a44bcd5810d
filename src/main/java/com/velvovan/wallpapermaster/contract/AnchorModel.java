/*
 * Model contract that loads one page of DubbingBean items wrapped in BaseBean2, taking page number
 * and page size as strings.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean2;
import com.velvovan.wallpapermaster.mvp.model.entity.DubbingBean;

import io.reactivex.Observable;

import java.util.List;

public interface AnchorModel extends IModel {

    /**
     * 获取主播列表
     */
    Observable<BaseBean2<List<DubbingBean>>> getListAnchor(String page, String pageSize);
}
