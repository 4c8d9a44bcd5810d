/*
 * View contract handing presenters the title string, a status TextView, the Activity and a
 * container LinearLayout.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

public interface DetailView extends IView {

    String getTitleText();

    TextView getStatusView();

    Activity getActivity();

    LinearLayout getContainerLayout();
}
