/*
 * View contract exposing a RecyclerView and Activity and reporting whether a refresh is running.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface ScrollListView extends IView {

    RecyclerView getRecyclerView();

    Activity getActivity();

    boolean isRefreshing();
}
