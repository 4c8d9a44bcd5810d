/*
 * View contract exposing a RecyclerView, a title TextView and the hosting Activity to presenters.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface TextListView extends IView {

    RecyclerView getRecyclerView();

    TextView getTitleView();

    Activity getActivity();
}
