/*
 * View contract that lets a presenter set the current page and reach the RecyclerView and the
 * Activity.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface SourceView extends IView {
    void setPage(int page);

    RecyclerView getRecyclerView();

    Activity getActivity();
}
