/*
 * View contract through which a presenter installs a TemplateAdapter, finishes refreshing, shows
 * an empty view and reaches the Activity.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.wallpapermaster.mvp.ui.adapter.TemplateAdapter;

public interface TemplateView extends IView {

    void setAdapter(TemplateAdapter adapter);

    void finishRefresh();

    Activity getActivity();

    void showEmptyView();
}
