// Stand-in for DialogUI (com.dou361.dialogui): builds and shows the loading dialog.
package com.dou361.dialogui.bean;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BuildBean {
    private final Context context;
    private final CharSequence msg;
    private final boolean isVertical;
    private final boolean cancelable;
    private final boolean outsideTouchable;
    private final boolean isWhiteBg;

    public BuildBean(Context context, CharSequence msg, boolean isVertical, boolean cancelable,
                     boolean outsideTouchable, boolean isWhiteBg) {
        this.context = context;
        this.msg = msg;
        this.isVertical = isVertical;
        this.cancelable = cancelable;
        this.outsideTouchable = outsideTouchable;
        this.isWhiteBg = isWhiteBg;
    }

    public Dialog show() {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setBackgroundColor(isWhiteBg ? Color.WHITE : 0xCC000000);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(isWhiteBg ? Color.BLACK : Color.WHITE);
        text.setPadding(padding, padding / 2, padding, 0);
        box.addView(text);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        dialog.show();
        return dialog;
    }
}
