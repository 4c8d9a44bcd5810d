/*
 * View contract that exposes a loading-more flag, the RecyclerView and the host Activity to a
 * presenter.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface RecyclerListView extends IView {

    boolean isLoadingMore();

    RecyclerView getRecyclerView();

    Activity getActivity();
}
