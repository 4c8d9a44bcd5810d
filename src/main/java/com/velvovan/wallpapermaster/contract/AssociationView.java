/*
 * View contract giving presenters the list widget, the hosting Activity and the AnAssociationBean
 * the screen currently holds.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.velvovan.wallpapermaster.mvp.model.entity.AnAssociationBean;

public interface AssociationView extends IView {

     RecyclerView getRecyclerView();

     Activity getActivity();

     AnAssociationBean getAssociation();
}
