/*
 * View contract that exposes the host Activity and the date TextView, and receives a Date to show.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

import java.util.Date;

public interface DateView extends IView {
    Activity getActivity();

    void setDate(Date date);

    TextView getDateView();

}
