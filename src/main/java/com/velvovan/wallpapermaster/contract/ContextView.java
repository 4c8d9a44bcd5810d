/*
 * View contract whose only addition is access to the hosting Activity.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ContextView extends IView {

    Activity getActivity();
}
