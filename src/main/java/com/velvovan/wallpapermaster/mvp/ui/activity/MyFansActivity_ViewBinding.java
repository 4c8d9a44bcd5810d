/*
 * Finds the fans list and the multi-state container in a root view by ID and stores them on
 * MyFansActivity. unbind nulls both fields and throws if it has already run.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.wallpapermaster.R;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view is not of the requested type.
    target.reFans = Utils.findRequiredViewAsType(source, R.id.re_fans, "field 'reFans'", RecyclerView.class);
    target.startView = Utils.findRequiredViewAsType(source, R.id.startView, "field 'startView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    MyFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.reFans = null;
    target.startView = null;
  }
}
