/*
 * View contract giving a title string and the Activity, plus a finishLoading call.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface TitleView extends IView {

    String getTitleText();

    void finishLoading();

    Activity getActivity();
}
