/*
 * Full-screen consent dialog kept as a single static instance that each showPrivacy call replaces.
 * It shows a welcome line with the app name, body text with links opening the privacy policy and
 * user agreement screens, a checkbox, and two buttons. Agreeing requires the box to be ticked,
 * then dismisses and runs onAgree; declining hides the content and opens ExitDialog on top, whose
 * confirm button brings the content back.
 */
package com.velvovan.wallpapermaster.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.mvp.ui.activity.PrivacyPolicyActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.UserAgreementActivity;
import com.zrq.spanbuilder.SpanBuilder;

import java.lang.ref.WeakReference;

public class PrivacyDialog extends Dialog implements DialogInterface.OnCancelListener {


    /**
     * Written and cleared only inside the synchronized static methods.
     */
    private volatile static PrivacyDialog instance;
    private WeakReference<Context> contextRef;

    public PrivacyDialog(final Context context, AgreeCallback callback) {
        super(context, R.style.CustomProgressDialog);

        contextRef = new WeakReference<>(context);

        init(context, callback);

    }

    public interface AgreeCallback {
        void onAgree();
    }

    /**
     * Inflates the layout, fills in texts, disables cancel by key and outside touch, and wires the
     * buttons and links.
     */
    private void init(final Context context, AgreeCallback callback) {

        contextRef = new WeakReference<>(context);

        //dialog布局
        @SuppressLint("InflateParams")
        View mView = LayoutInflater.from(contextRef.get()).inflate(R.layout.layout_private_dialog, null);

        Button btn_determine = mView.findViewById(R.id.btn_determine);
        Button btn_cancel = mView.findViewById(R.id.btn_cancel);
        TextView tv_text = mView.findViewById(R.id.tv_text);
        LinearLayout LL_dialog = mView.findViewById(R.id.LL_dialog);

        TextView tv_AppName = mView.findViewById(R.id.tv_AppName);

        CheckBox cb_tx = mView.findViewById(R.id.cb_tx);

        // guide_welcome is a format string taking the app name as its argument.
        tv_AppName.setText(String.format(context.getString(R.string.guide_welcome), context.getString(R.string.app_name)));

        addContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Consuming every key keeps back from cancelling, whatever cancelable is set by
        // showPrivacy.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return true;
            }
        });
        setOnCancelListener(this);

        // INVISIBLE hides the content while keeping its layout space, so it reappears in place;
        // the exit dialog's other button ends the process instead.
        btn_cancel.setOnClickListener(sv -> {
            LL_dialog.setVisibility(View.INVISIBLE);
            ExitDialog.showExitDefault(context, () -> {
                ExitDialog.dismissExit();
                LL_dialog.setVisibility(View.VISIBLE);
            });
        });

        btn_determine.setOnClickListener(sv -> {

            // Without the tick the dialog stays open and only a toast explains why.
            if (!cb_tx.isChecked()) {
                ToastUtils.showResMessage(R.string.common_tick_agreement_and_privacy_policy);
                return;
            }

            // The static instance is cleared before onAgree runs, so a callback that calls
            // showPrivacy again gets a fresh dialog.
            dismissPrivacy();
            callback.onAgree();
        });

        // Pieces are added in reading order: intro, policy link, joining word, agreement link,
        // closing text; each click and color call follows the link text it belongs to.
        SpanBuilder.Builder builder = new SpanBuilder.Builder();
        builder.text(context.getString(R.string.guide_text1));
        builder.text(context.getString(R.string.common_privacy_policy));
        builder.click(tv_text, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Uses the dialog's own Activity context to start the policy screen.
                ArmsUtils.startActivity(new Intent(context, PrivacyPolicyActivity.class));
            }
        });
        // ARGB color applied to both link texts.
        int color = 0xFFFF4081;
        builder.color(color);


        builder.text(context.getString(R.string.login_and));
        builder.text(context.getString(R.string.common_agreement));
        builder.click(tv_text, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Starts the user agreement screen from the same Activity context.
                ArmsUtils.startActivity(new Intent(context, UserAgreementActivity.class));
            }
        });

        builder.color(color);
        builder.text(context.getString(R.string.guide_text2));
        // The built spannable replaces the text view's content.
        tv_text.setText(builder.build());
    }

    public static synchronized void showPrivacyDefault(Context context, AgreeCallback callback) {
        showPrivacy(context, callback, true);
    }

    /**
     * Closes any shown dialog first; only an Activity that is not finishing gets a new one shown.
     */
    public static synchronized void showPrivacy(Context context, AgreeCallback callback, boolean cancelable) {

        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // 如果传入的context是非Activity子类的话不进行加载对话框
        if (context == null || !(context instanceof Activity)) {
            return;
        }

        {
            instance = new PrivacyDialog(context, callback);
            instance.setCancelable(cancelable);


            if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
                instance.show();
            }
        }
    }

    /**
     * Harmless when nothing is showing; always clears the field.
     */
    public static synchronized void dismissPrivacy() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        instance = null;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
