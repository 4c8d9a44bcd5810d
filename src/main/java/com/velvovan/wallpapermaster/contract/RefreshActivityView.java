/*
 * View contract exposing a SmartRefreshLayout, a RecyclerView and the hosting Activity, with no
 * callbacks of its own.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshActivityView extends IView {

    SmartRefreshLayout getRefreshLayout();

    RecyclerView getRecyclerView();

    Activity getActivity();

}
