/*
 * Looks up the five views of the call-show list screen from the given root and stores them in
 * CallVoiceActivity's fields; unbind nulls them again and throws if called twice. No click
 * handlers are bound here, so this binder keeps no view references of its own.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvovan.wallpapermaster.R;

/**
 * 来电秀
 */

public class CallVoiceActivity_ViewBinding implements Unbinder {
  private CallVoiceActivity target;

  public CallVoiceActivity_ViewBinding(CallVoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is absent from source or the view is not of
    // the stated class, so the layout must contain all five views.
    target.reDynamicList = Utils.findRequiredViewAsType(source, R.id.re_dynamicList, "field 'reDynamicList'", RecyclerView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CallVoiceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.reDynamicList = null;
    target.imgTitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.refreshLayout = null;
  }
}
