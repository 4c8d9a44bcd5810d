/*
 * View contract exposing two RecyclerViews, a main and a secondary one, plus the hosting Activity.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface FollowListView extends IView {

    RecyclerView getRecyclerView();

    Activity getActivity();

    RecyclerView getSecondaryRecyclerView();
}
