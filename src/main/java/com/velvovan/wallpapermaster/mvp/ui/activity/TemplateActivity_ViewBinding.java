/*
 * Binds TemplateActivity's grid and state view from the inflated layout. Taps on again_load go to
 * the activity's onClick through a debouncing listener, so a quick double tap starts one reload.
 * unbind clears the two fields and detaches that listener, and a second call throws.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.wallpapermaster.R;

public class TemplateActivity_ViewBinding implements Unbinder {
  private TemplateActivity target;

  /**
   * Kept only so unbind can remove the listener, which holds a reference to target.
   */
  private View viewAgainLoad;

  public TemplateActivity_ViewBinding(final TemplateActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'mRecyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onClick'");
    viewAgainLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.stateView = null;

    viewAgainLoad.setOnClickListener(null);
    viewAgainLoad = null;
  }
}
