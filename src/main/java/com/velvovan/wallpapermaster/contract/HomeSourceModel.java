/*
 * Model contract returning one page of HomeImgBean items for an int classify id, with page and
 * page size also passed as ints.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeSourceModel extends IModel {
    /**
     * 首页滑动获取资讯
     */

    Observable<BaseBean<List<HomeImgBean>>> GetHomeSource(int classifyId, int page,int pageSize);
}
