/*
 * Looks up RingToneActivity's WebView, toolbar title, back icon and right-hand text by id in the
 * root view and stores them into the activity's fields. Each lookup throws if the view is missing
 * or has another type. unbind nulls all four so the activity no longer holds them.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class RingToneActivity_ViewBinding implements Unbinder {
  private RingToneActivity target;

  public RingToneActivity_ViewBinding(RingToneActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mIvBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    RingToneActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.tvRight = null;
  }
}
