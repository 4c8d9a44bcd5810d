/*
 * Wires WallpaperFragment's list, refresh layout, state view and top bar into the fragment's
 * fields from a root view, and releases them again. The constructor looks up each view by id and
 * fails if one is absent or has the wrong type. It also gives the state view a debounced click
 * listener that calls the fragment's onClick. unbind may run once: it clears the fields and the
 * listener, and a second call throws.
 */
package com.velvovan.wallpapermaster.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvovan.wallpapermaster.R;

/**
 * Binds WallpaperFragment's views; a tap on the state view reloads the selected tab.
 */
public class WallpaperFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private WallpaperFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View viewStartView;

  public WallpaperFragment_ViewBinding(final WallpaperFragment target, View source) {
    this.target = target;

    View view;
    target.reWallpaperList = Utils.findRequiredViewAsType(source, R.id.re_wallpaperList, "field 'reWallpaperList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click listener, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.startView, "field 'startView' and method 'onClick'");
    target.startView = Utils.castView(view, R.id.startView, "field 'startView'", MultiStateView.class);
    viewStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WallpaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the exception above.
    this.target = null;

    target.reWallpaperList = null;
    target.refreshLayout = null;
    target.startView = null;
    target.llTop = null;

    viewStartView.setOnClickListener(null);
    viewStartView = null;
  }
}
