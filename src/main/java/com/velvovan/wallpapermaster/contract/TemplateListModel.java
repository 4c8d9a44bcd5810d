/*
 * Model contract emitting a Template directly, with no BaseBean wrapper, from a no-argument call.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.Template;

import io.reactivex.Observable;

public interface TemplateListModel extends IModel {

    Observable<Template> getTemplateList();
}
