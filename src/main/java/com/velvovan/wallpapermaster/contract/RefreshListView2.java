/*
 * View contract that gives a presenter the RecyclerView and the SmartRefreshLayout, but not the
 * Activity.
 */
package com.velvovan.wallpapermaster.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshListView2 extends IView {

    RecyclerView getRecyclerView();

    SmartRefreshLayout getRefreshLayout();
}
