/*
 * Connects WallpaperPresenter's bound fields to views under a given root. The constructor looks up
 * the two radio buttons and the slider by id, failing if any is missing or of the wrong type, and
 * routes clicks on the search area to target.onClick through a debouncing listener. unbind
 * reverses this, nulling the fields and the listener; a second call throws IllegalStateException.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class WallpaperPresenter_ViewBinding implements Unbinder {
  private WallpaperPresenter target;

  private View llSearchView;

  public WallpaperPresenter_ViewBinding(final WallpaperPresenter target, View source) {
    this.target = target;

    View view;
    target.rbRecommend = Utils.findRequiredViewAsType(source, R.id.rb_recommend, "field 'rbRecommend'", RadioButton.class);
    target.rbNewest = Utils.findRequiredViewAsType(source, R.id.rb_newest, "field 'rbNewest'", RadioButton.class);
    target.viewSlipFront = Utils.findRequiredView(source, R.id.view_slip_front, "field 'viewSlipFront'");
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WallpaperPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbRecommend = null;
    target.rbNewest = null;
    target.viewSlipFront = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
