/*
 * Shows a centered popup with a title and a name input field, created and displayed on
 * construction. On submit it hands the popup and the typed text to the listener, which decides
 * whether and when to close it.
 */
package com.velvovan.wallpapermaster.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvovan.wallpapermaster.R;

public class CreateTeamPopup implements CustomPopupWindow.OnInflateListener {

    public interface TeamSubmitListener {
        void onSubmit(CustomPopupWindow popupWindow, String name);
    }

    private CustomPopupWindow popup;

    private String title;
    private TeamSubmitListener listener;

    /**
     * listener and title are set before show() because onInflate, called inside build(), reads
     * title immediately.
     */
    public CreateTeamPopup(Context context, TeamSubmitListener listener, String title) {
        this.listener = listener;
        this.title = title;

        show(context);
    }

    /**
     * Null until build() in show() returns.
     */
    public CustomPopupWindow getPopup() {
        return popup;
    }

    public void show(Context context) {
        CustomPopupWindow.CustomPopupWindowBuilder builder = new CustomPopupWindow.CustomPopupWindowBuilder(context);
        builder.setLayoutId(R.layout.create_team)
                .setDimAmount(0.5f)
                .setOutsideTouchable(true)
                .setAnimStyle(-1)
                .setListener(this)
                .setSize(-1, -2);
        popup = builder.build();
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    @Override
    public void onInflate(View conentView, int layoutId) {
        TextView tv_str = conentView.findViewById(R.id.tv_str);
        // The title passed to the constructor is written during inflation, before the popup is
        // shown.
        tv_str.setText(title);

        EditText input = conentView.findViewById(R.id.edit_create_name);

        conentView.findViewById(R.id.tv_create_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed as typed, possibly empty; no validation happens here.
                String s = input.getText().toString();
                // getPopup() is read at click time, since the field is assigned only after
                // inflation; nothing here dismisses the popup.
                listener.onSubmit(getPopup(), s);
            }
        });
    }

}
