/*
 * View contract exposing a RecyclerView and Activity and accepting an index to scroll to.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface ImageListView extends IView {

    RecyclerView getRecyclerView();

    void scrollToPosition(int position);

    Activity getActivity();
}
