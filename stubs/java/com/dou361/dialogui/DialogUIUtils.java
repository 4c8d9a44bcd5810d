// Stand-in for DialogUI (com.dou361.dialogui): only the loading dialog the app uses.
package com.dou361.dialogui;

import android.content.Context;

import com.dou361.dialogui.bean.BuildBean;

public class DialogUIUtils {

    /**
     * Prepares a loading dialog with a spinner and msg, the two stacked when isVertical and side by
     * side otherwise; BuildBean.show() shows it.
     */
    public static BuildBean showLoading(Context context, CharSequence msg, boolean isVertical,
                                        boolean cancleable, boolean outsideTouchable, boolean isWhiteBg) {
        return new BuildBean(context, msg, isVertical, cancleable, outsideTouchable, isWhiteBg);
    }
}
