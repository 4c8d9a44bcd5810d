/*
 * Shows a centered confirm popup as soon as it is constructed, acting as its own inflate listener.
 * The cancel button only dismisses; the confirm button runs the callback and then dismisses.
 */
package com.velvovan.wallpapermaster.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.velvovan.wallpapermaster.R;

public class ConfirmDialogHelper implements CustomPopupWindow.OnInflateListener {
    public interface ConfirmCallback {
        void onConfirm();
    }

    private CustomPopupWindow popup;
    private ConfirmCallback callback;

    /**
     * The callback is stored before show() so it is set before any click handler can read it.
     */
    public ConfirmDialogHelper(Context context, ConfirmCallback callback) {
        this.callback = callback;
        show(context);
    }

    public void show(Context context) {
        CustomPopupWindow.CustomPopupWindowBuilder builder = new CustomPopupWindow.CustomPopupWindowBuilder(context);
        builder.setLayoutId(R.layout.dialog_confirm)
                .setDimAmount(0.5f)
                .setOutsideTouchable(true)
                .setAnimStyle(-1)
                .setListener(this)
                .setSize(-1, -2);
        // The popup field is assigned only after build() returns, while onInflate runs inside
        // build(); the click handlers therefore read the field at click time instead of capturing
        // it during inflation.
        popup = builder.build();
        // The context must be an Activity, whose decor view anchors the centered popup.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    @Override
    public void onInflate(View conentView, int layoutId) {
        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        conentView.findViewById(R.id.tv_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while the popup is still showing; it is dismissed afterwards.
                callback.onConfirm();
                popup.dismiss();
            }
        });
    }
}
