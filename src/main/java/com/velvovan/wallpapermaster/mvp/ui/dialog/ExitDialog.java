/*
 * Full-screen exit-confirmation dialog with at most one instance held in a static field, replaced
 * on every showExit call. One button ends the app's own process; the other dismisses through
 * dismissExit and then runs the caller's callback. The dialog consumes every key event, and
 * onCancel does nothing.
 */
package com.velvovan.wallpapermaster.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velvovan.wallpapermaster.R;

import java.lang.ref.WeakReference;

public class ExitDialog extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * Written and cleared only inside the synchronized static methods; volatile keeps reads of the
     * field current across threads.
     */
    private volatile static ExitDialog instance;
    private WeakReference<Context> contextRef;

    public ExitDialog(final Context context, ExitCallback callback) {
        super(context, R.style.CustomProgressDialog);

        contextRef = new WeakReference<>(context);

        init(context, callback);

    }

    public interface ExitCallback {
        void onConfirm();
    }

    /**
     * Inflates the layout, adds it filling the dialog, and wires both buttons.
     */
    private void init(final Context context, ExitCallback callback) {

        contextRef = new WeakReference<>(context);

        //dialog布局
        @SuppressLint("InflateParams")
        View mView = LayoutInflater.from(contextRef.get()).inflate(R.layout.layout_private_dialog2, null);

        Button btn_determine = mView.findViewById(R.id.btn_determine);
        Button btn_cancel = mView.findViewById(R.id.btn_cancel);

        TextView tv_text = mView.findViewById(R.id.tv_text);

        addContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // showExit later overrides this with its own cancelable argument.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Returning true consumes every key, including back, so key presses never cancel the
        // dialog whatever setCancelable says.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return true;
            }
        });
        setOnCancelListener(this);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Ends the app's own process; any exception is only printed.
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btn_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses this dialog through dismissExit, so the static instance
                // is cleared before the callback runs.
                dismissExit();
                callback.onConfirm();
            }
        });
    }

    public static synchronized void showExitDefault(Context context, ExitCallback callback) {
        showExit(context, callback, true);
    }

    public static synchronized void showExit(Context context, ExitCallback callback, boolean cancelable) {

        // The previous dialog is closed before the context check, so even a rejected call closes
        // it.
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // 如果传入的context是非Activity子类的话不进行加载对话框
        if (context == null || !(context instanceof Activity)) {
            // Only an Activity context is accepted; null or other contexts show nothing.
            return;
        }

        {
            // A new dialog is built on every call; the earlier one is never reused.
            instance = new ExitDialog(context, callback);
            instance.setCancelable(cancelable);


            // Not shown while the activity is finishing; the instance stays assigned though
            // unshown.
            if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
                instance.show();
            }
        }
    }

    /**
     * Harmless when nothing is showing; the field is always cleared so the next showExit starts
     * fresh.
     */
    public static synchronized void dismissExit() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        instance = null;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
