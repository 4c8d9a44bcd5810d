/*
 * Binds PrivacyPolicyActivity's webview field to the MyWebView with id webview inside the given
 * root view, and nulls that field again on unbind. Each binding can be released only once.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.ui.widget.MyWebView;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // A second unbind finds target already cleared and throws, so the field is never touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
