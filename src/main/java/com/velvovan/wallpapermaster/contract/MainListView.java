/*
 * View contract for a list screen with a SmartRefreshLayout, a main and a secondary RecyclerView,
 * and the hosting Activity.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface MainListView extends IView {

    RecyclerView getRecyclerView();

    SmartRefreshLayout getRefreshLayout();

    Activity getActivity();

    RecyclerView getSecondaryRecyclerView();
}
