/*
 * View contract exposing a SmartRefreshLayout, a RecyclerView and the hosting Activity for
 * presenters that drive a refreshable list.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshListView extends IView {

    SmartRefreshLayout getRefreshLayout();

    RecyclerView getRecyclerView();

    Activity getActivity();
}
