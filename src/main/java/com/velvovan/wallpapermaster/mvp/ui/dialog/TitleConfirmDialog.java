/*
 * Plain dialog with a title, a cancel button and a confirm button; its views are set up in
 * onCreate, so the title from the constructor is applied when the dialog is first shown.
 */
package com.velvovan.wallpapermaster.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvovan.wallpapermaster.R;

public class TitleConfirmDialog extends Dialog {

    public interface ActionCallback {

        void onConfirm();
    }

    /**
     * Called once on confirm, before dismissal.
     */
    private ActionCallback callback;

    private String title;

    public TitleConfirmDialog(Context context, ActionCallback callback, String title) {
        super(context, R.style.MyDialog);

        this.callback = callback;

        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_config2);

        // Touches outside do not close it, while cancelable stays at the Dialog default, so back
        // still can.
        setCanceledOnTouchOutside(false);

        TextView tv_cancel = findViewById(R.id.tv_cancel);

        TextView tv_determine = findViewById(R.id.tv_determine);

        TextView tv_title = findViewById(R.id.tv_title);

        // A null title keeps the layout's own text.
        if (title != null)
            tv_title.setText(title);

        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs while the dialog is still showing; dismissal follows.
                callback.onConfirm();
                dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses; the callback is not called.
                dismiss();
            }
        });

    }
}
