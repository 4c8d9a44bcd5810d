/*
 * View contract whose getActivity narrows the host to a FragmentActivity.
 */
package com.velvovan.wallpapermaster.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IView;

public interface FragmentHostView extends IView {

    FragmentActivity getActivity();
}
