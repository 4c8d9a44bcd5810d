/*
 * View contract that supplies a URL and the Activity and takes a loading flag.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface UrlView extends IView {

    void setLoading(boolean loading);

    /**
     * 获取 Url
     */
    String getUrl();

    Activity getActivity();
}
