/*
 * Assigns MyRingActivity's four annotated views from a root view by ID. No click handlers are
 * attached. unbind nulls each field and refuses to run a second time.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.wallpapermaster.R;

public class MyRingActivity_ViewBinding implements Unbinder {
  private MyRingActivity target;

  public MyRingActivity_ViewBinding(MyRingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the ID is absent or the view has
    // another type.
    target.reDownloadRing = Utils.findRequiredViewAsType(source, R.id.re_download_Ring, "field 'reDownloadRing'", RecyclerView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.startView = Utils.findRequiredViewAsType(source, R.id.startView, "field 'startView'", MultiStateView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRingActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.reDownloadRing = null;
    target.imgTitle = null;
    target.startView = null;
    target.tvNum = null;
  }
}
