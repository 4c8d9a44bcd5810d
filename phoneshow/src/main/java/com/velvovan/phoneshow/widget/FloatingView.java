package com.velvovan.phoneshow.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovan.phoneshow.R;

/**
 * The incoming-call card: the caller's head, name and number, with reject and accept buttons. A
 * press closes the card and tells the listener.
 */
public class FloatingView extends FrameLayout {

    public interface ActionListener {
        void onAccept();

        void onReject();
    }

    /** The card that took the latest caller's data: the one FloatingWindow puts on screen. */
    static FloatingView latest;

    private final ImageView headView;
    private final TextView nameView;
    private final TextView numberView;
    private ActionListener listener;

    public FloatingView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.floating_view, this);
        headView = findViewById(R.id.head_iv);
        nameView = findViewById(R.id.name_tv);
        numberView = findViewById(R.id.number_tv);
        findViewById(R.id.accept_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onAccept();
                }
            }
        });
        findViewById(R.id.reject_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onReject();
                }
            }
        });
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /** The caller's name, and where the number is from when that is known (else null). */
    public void setName(String name, String location) {
        latest = this;
        nameView.setText(location == null ? name : name + "  " + location);
    }

    public void setNumber(String number) {
        numberView.setText(number);
    }

    public void setHead(Drawable head) {
        headView.setImageDrawable(head);
    }

    /** Takes the card off the screen, if it is shown. */
    public void dismiss() {
        if (getParent() != null) {
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(this);
        }
    }
}
