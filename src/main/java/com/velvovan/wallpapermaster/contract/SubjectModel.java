/*
 * Model contract that loads a BaseBean-wrapped ImgBean list for one int type through GetSubject.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;

import io.reactivex.Observable;

import java.util.List;

public interface SubjectModel extends IModel {
    Observable<BaseBean<List<ImgBean>>> GetSubject(int type);
}
