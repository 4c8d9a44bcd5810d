/*
 * View contract for a feed screen that a presenter fills with DynamicBena lists, either shown or
 * appended, and with AnAssociationBean lists. The presenter also reaches the SmartRefreshLayout
 * and Activity, and can ask for an image animation given a view and an ImageView.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.mvp.IView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvovan.wallpapermaster.mvp.model.entity.AnAssociationBean;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicBena;

import java.util.List;

public interface DynamicView extends IView {

    void startImageAnimation(View view, ImageView imageView);

    void showDynamics(List<DynamicBena> dynamics);

    SmartRefreshLayout getRefreshLayout();

    void showAssociations(List<AnAssociationBean> anAssociation);

    void appendDynamics(List<DynamicBena> dynamicList);

    Activity getActivity();

}
