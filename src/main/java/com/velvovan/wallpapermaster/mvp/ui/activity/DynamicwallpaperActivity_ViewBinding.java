/*
 * Assigns DynamicwallpaperActivity's five annotated view fields from source and clears them again
 * on unbind. There are no click handlers, so only field references need releasing.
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

public class DynamicwallpaperActivity_ViewBinding implements Unbinder {
  private DynamicwallpaperActivity target;

  public DynamicwallpaperActivity_ViewBinding(DynamicwallpaperActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a mismatched view type throws naming the field.
    target.reDynamicList = Utils.findRequiredViewAsType(source, R.id.re_dynamicList, "field 'reDynamicList'", RecyclerView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DynamicwallpaperActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reDynamicList = null;
    target.imgTitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.refreshLayout = null;
  }
}
