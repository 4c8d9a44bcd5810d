/*
 * View contract whose presenters reach a SmartRefreshLayout, a RecyclerView and the Activity; it
 * declares no callbacks of its own.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshView extends IView {

    SmartRefreshLayout getRefreshLayout();

    RecyclerView getRecyclerView();

    Activity getActivity();
}
