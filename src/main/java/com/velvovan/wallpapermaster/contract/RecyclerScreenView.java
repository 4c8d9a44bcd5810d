/*
 * View contract that only exposes a RecyclerView and the Activity hosting it.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface RecyclerScreenView extends IView {

    RecyclerView getRecyclerView();

    Activity getActivity();
}
