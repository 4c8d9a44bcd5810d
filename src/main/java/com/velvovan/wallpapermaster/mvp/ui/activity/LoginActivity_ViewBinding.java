/*
 * Connects a LoginActivity to its layout. The box and loginWay views are only stored into fields.
 * googleLL and account_login are stored and also given debounced click listeners. The WeChat, QQ,
 * agreement and privacy views receive listeners only. Every listener forwards to the activity's
 * OnClick(View), which switches on the view id. Each listener-bearing view is kept here so
 * unbind() can detach it, and unbind() may run only once.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null afterwards marks the binding as cleared.
   */
  private LoginActivity target;

  private View googleLLView;
  private View accountLoginView;
  private View wxLoginView;
  private View userAgreementView;
  private View privacyPolicyView;
  private View qqLoginView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // These two views get no listener, so they need no backing View field in this class.
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", CheckBox.class);
    target.loginWay = Utils.findRequiredViewAsType(source, R.id.loginWay, "field 'loginWay'", LinearLayout.class);
    // googleLL is fetched once and used both as the activity's field and as a click source. The
    // description names both uses for the missing-id error.
    view = Utils.findRequiredView(source, R.id.googleLL, "field 'googleLL' and method 'OnClick'");
    target.googleLL = Utils.castView(view, R.id.googleLL, "field 'googleLL'", LinearLayout.class);
    googleLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_login, "field 'accountLogin' and method 'OnClick'");
    target.accountLogin = Utils.castView(view, R.id.account_login, "field 'accountLogin'", TextView.class);
    accountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The remaining four views exist only as click sources. The activity keeps no fields for them,
    // so these View fields are the only references used for cleanup.
    view = Utils.findRequiredView(source, R.id.ll_wxlogin, "method 'OnClick'");
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_Useragreement, "method 'OnClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_Privacypolicy, "method 'OnClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qqLogin, "method 'OnClick'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated unbind() fails fast here, before touching the View fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.box = null;
    target.loginWay = null;
    target.googleLL = null;
    target.accountLogin = null;

    // Each listener is removed before its reference is dropped, so no click can reach the released
    // activity.
    googleLLView.setOnClickListener(null);
    googleLLView = null;
    accountLoginView.setOnClickListener(null);
    accountLoginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
  }
}
