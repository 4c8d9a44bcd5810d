/*
 * View contract that gives a presenter the RecyclerView, its SmartRefreshLayout and the host
 * Activity for loading lists.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface ListRefreshView extends IView {

    RecyclerView getRecyclerView();

    SmartRefreshLayout getRefreshLayout();

    Activity getActivity();
}
