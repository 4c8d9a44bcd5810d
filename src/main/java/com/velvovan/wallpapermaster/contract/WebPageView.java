/*
 * View contract giving presenters a URL and the Activity, plus a loading-state setter.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface WebPageView extends IView {


    void setLoading(boolean isLoading);

    Activity getActivity();

    String getUrl();
}
