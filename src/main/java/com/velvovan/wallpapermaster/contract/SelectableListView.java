/*
 * View contract exposing a RecyclerView and Activity and taking an index to scroll to.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface SelectableListView extends IView {

    RecyclerView getRecyclerView();

    void scrollToPosition(int pos);

    Activity getActivity();
}
