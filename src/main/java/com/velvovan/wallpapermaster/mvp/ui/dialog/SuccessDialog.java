/*
 * Centered popup showing the popup_center_protocol layout, whose confirm button only dismisses it.
 */
package com.velvovan.wallpapermaster.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvovan.wallpapermaster.R;

/**
 * Centered popup whose confirm button is wired in onCreate().
 */
public class SuccessDialog extends CenterPopupView {
    public SuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_center_protocol;
    }

    @Override
    protected void onCreate() {
        TextView tv_content = findViewById(R.id.tv_content);

        // No other action is attached; tapping confirm just closes the popup.
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
