/*
 * Assigns MyDynamicWallpaperActivity's annotated view fields from a root view by ID. It routes
 * clicks on the right label and the delete label to onRightClick and onDelImage. The two clickable
 * views are kept in fields so unbind can strip their listeners after clearing the activity's
 * references.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.wallpapermaster.R;

public class MyDynamicWallpaperActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null then means the bindings are already released.
   */
  private MyDynamicWallpaperActivity target;

  /**
   * Retained only so unbind can remove the click listener.
   */
  private View viewRight;

  private View viewDel;

  public MyDynamicWallpaperActivity_ViewBinding(final MyDynamicWallpaperActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description if the ID is missing or the view is of another
    // type.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.reDownloadList = Utils.findRequiredViewAsType(source, R.id.re_downloadList, "field 'reDownloadList'", RecyclerView.class);
    target.startView = Utils.findRequiredViewAsType(source, R.id.startView, "field 'startView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onRightClick'");
    // The view is looked up once and then cast, so the field and the click source are the same
    // object.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    // Debounced: a click arriving too soon after the previous one is dropped, so a quick double
    // tap cannot flip edit mode back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onDelImage'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    viewDel = view;
    // Forwards to onDelImage, which deletes the chosen items and leaves edit mode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelImage();
      }
    });
  }

  @Override
  public void unbind() {
    MyDynamicWallpaperActivity target = this.target;
    // Calling unbind twice throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvSize = null;
    target.reDownloadList = null;
    target.startView = null;
    target.tvRight = null;
    target.tvDel = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
  }
}
