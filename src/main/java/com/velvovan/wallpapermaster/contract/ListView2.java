/*
 * View contract that exposes only a RecyclerView and the host Activity.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface ListView2 extends IView {

    RecyclerView getRecyclerView();

    Activity getActivity();
}
