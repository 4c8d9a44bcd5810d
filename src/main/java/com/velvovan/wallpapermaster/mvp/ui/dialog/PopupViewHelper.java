package com.velvovan.wallpapermaster.mvp.ui.dialog;

import android.view.View;

/**
 * Readies a popup's content view before it is shown.
 */
public class PopupViewHelper {

    /**
     * Measures the view at its wrapped size, so CustomPopupWindow's getWidth and getHeight report
     * it before the popup is laid out.
     */
    public static void prepare(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}
