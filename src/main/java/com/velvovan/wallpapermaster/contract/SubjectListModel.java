/*
 * Model contract that fetches a paged SpecialBean list filtered by an int type and a
 * subrAppellation string, with int size and page.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SpecialBean;

import io.reactivex.Observable;

import java.util.List;

public interface SubjectListModel extends IModel {
    Observable<BaseBean<List<SpecialBean>>> getSubjectList(int type, String subrAppellation, int size, int page);
}
