/*
 * Builds a CustomPopupWindow from a given layout and shows it anchored at the bottom of the
 * activity's window, returning it so the caller can dismiss it later.
 */
package com.velvovan.wallpapermaster.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

/**
 * BottomPopupWindow 弹出
 */

public class BottomPopupLauncher {

    /**
     * The context must be an Activity because its window's decor view is the anchor; the inflate
     * listener runs inside build(), before the popup is shown, so it can wire views first.
     */
    public static CustomPopupWindow showBottom(Context context, int layoutId, CustomPopupWindow.OnInflateListener onInflateListener) {
        CustomPopupWindow.CustomPopupWindowBuilder builder = new CustomPopupWindow.CustomPopupWindowBuilder(context);
        builder.setLayoutId(layoutId)
                .setDimAmount(0.5f)
                .setOutsideTouchable(true)
                .setAnimStyle(-1)
                .setListener(onInflateListener)
                .setSize(-1, -2);
        CustomPopupWindow popup = builder.build();
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return popup;
    }

}
