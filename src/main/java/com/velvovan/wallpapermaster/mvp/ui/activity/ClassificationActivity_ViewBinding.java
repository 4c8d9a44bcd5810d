/*
 * Fills ClassificationActivity's toolbar, list and refresh-layout fields from the root view, and
 * sends taps on the search row to the activity's onClick along with the tapped view. unbind may
 * run only once; it nulls those fields and detaches the listener through the saved searchView
 * reference.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvovan.wallpapermaster.R;

public class ClassificationActivity_ViewBinding implements Unbinder {
  private ClassificationActivity target;

  private View searchView;

  public ClassificationActivity_ViewBinding(final ClassificationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the ID is missing from source or has another view
    // type, so the layout must include all six views plus the search row.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reTitleList = Utils.findRequiredViewAsType(source, R.id.re_titleList, "field 'reTitleList'", RecyclerView.class);
    target.reWallpaperList = Utils.findRequiredViewAsType(source, R.id.re_wallpaperList, "field 'reWallpaperList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    searchView = view;
    // Debouncing drops repeat taps that arrive before the first has been handled, so a quick
    // double tap opens SearchActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassificationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgTitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.reTitleList = null;
    target.reWallpaperList = null;
    target.refreshLayout = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
