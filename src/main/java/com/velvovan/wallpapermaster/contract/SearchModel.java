/*
 * Model contract with one no-argument call emitting a SearchBean list inside BaseBean through an
 * RxJava Observable.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SearchBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchModel extends IModel {

    /*获取搜索数据*/
    Observable<BaseBean<List<SearchBean>>> getSearchList();

}
