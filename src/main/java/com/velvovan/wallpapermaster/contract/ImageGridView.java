/*
 * View contract giving presenters a RecyclerView, the Activity and a way to scroll to a position.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface ImageGridView extends IView {

    RecyclerView getRecyclerView();

    void scrollToPosition(int position);

    Activity getActivity();
}
