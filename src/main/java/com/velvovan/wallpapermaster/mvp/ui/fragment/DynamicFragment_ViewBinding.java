/*
 * Connects DynamicFragment's annotated fields and its click handler to views in the inflated
 * layout, and undoes this on unbind. The constructor looks up each required view by id and assigns
 * it to the fragment. It sets debounced click listeners on img_add_dynamic and ll_search, both of
 * which call onClick. It keeps those two views so unbind can remove their listeners.
 */
package com.velvovan.wallpapermaster.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.velvovan.wallpapermaster.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it first, so a second unbind throws.
   */
  private DynamicFragment target;

  private View viewImgAddDynamic;

  private View viewLlSearch;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing from the layout, and the message names
    // the field or method.
    target.reDynamic = Utils.findRequiredViewAsType(source, R.id.re_dynamic, "field 'reDynamic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add_dynamic, "field 'imgAddDynamic' and method 'onClick'");
    target.imgAddDynamic = Utils.castView(view, R.id.img_add_dynamic, "field 'imgAddDynamic'", ImageView.class);
    viewImgAddDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reDynamic = null;
    target.imgAddDynamic = null;
    target.banner = null;
    target.refreshLayout = null;
    target.reTop = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment held by
    // these views.
    viewImgAddDynamic.setOnClickListener(null);
    viewImgAddDynamic = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
  }
}
