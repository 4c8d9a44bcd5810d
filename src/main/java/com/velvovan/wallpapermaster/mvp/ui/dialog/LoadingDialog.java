/*
 * Full-screen loading dialog with a message, kept as a single static instance that each showDialog
 * call replaces. showLoading and showMessage feed showDialog with a default text or given text and
 * cancelable true, and dismissLoading closes the dialog and drops both static references. Every
 * key event is consumed.
 */
package com.velvovan.wallpapermaster.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovan.wallpapermaster.R;

import java.lang.ref.WeakReference;

public class LoadingDialog extends Dialog implements DialogInterface.OnCancelListener {

    private volatile static LoadingDialog instance;
    private WeakReference<Context> contextRef;
    /**
     * Static handle on the latest dialog's message view, cleared in dismissLoading.
     */
    private static TextView messageView;

    public LoadingDialog(final Context context, String message) {
        super(context, R.style.CustomProgressDialog);
        // Starts as an empty reference so init's null check passes and the layout is built once
        // for this dialog.
        contextRef = new WeakReference<>(null);
        init(context, message);
    }

    private void init(final Context context, String message) {
        //dialog添加内容，即view
        if (contextRef.get() == null) {
            contextRef = new WeakReference<>(context);
            //dialog布局
            @SuppressLint("InflateParams")
            View mView = LayoutInflater.from(contextRef.get()).inflate(R.layout.dialog, null);
            TextView textView = (TextView) mView.findViewById(R.id.tv_message);
            messageView = textView;
            // A null message keeps the text from the layout.
            if (message != null) {
                textView.setText(message);
            }

            addContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Consuming every key means the back key never cancels the dialog, even when
            // cancelable is true.
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    return true;
                }
            });
            setOnCancelListener(this);
        }
    }


    public static synchronized void showMessage(Context context, String message) {
        showDialog(context, message, true);
    }

    public static synchronized void showLoading(Context context) {
        // Fixed text used when no message is given.
        showMessage(context, "loading...");
    }


    public static synchronized void showDialog(Context context, String message, boolean cancelable) {
        // The prior dialog closes first, even if the new context is then rejected.
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // 如果传入的context是非Activity子类的话不进行加载对话框
        if (context == null || !(context instanceof Activity)) {
            return;
        }

        {
            instance = new LoadingDialog(context, message);
            // showMessage and showLoading always pass true here.
            instance.setCancelable(cancelable);


            // Skipped when the activity is finishing, leaving the instance set but not shown.
            if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
                instance.show();
            }
        }
    }

    public static synchronized void dismissLoading() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // Drops the static view reference along with the dialog.
        if (messageView != null) {
            messageView = null;
        }
        instance = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
