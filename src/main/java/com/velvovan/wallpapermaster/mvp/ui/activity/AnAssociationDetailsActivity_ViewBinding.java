/*
 * Binds the views of AnAssociationDetailsActivity's layout to the activity's fields and sends taps
 * on the add-dynamic button to its onClick handler. The constructor does every lookup from the
 * given root view at once. unbind later reverses this by nulling the fields and detaching the
 * listener, and it may run only once per binding.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class AnAssociationDetailsActivity_ViewBinding implements Unbinder {
  private AnAssociationDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was attached to.
   */
  private View addDynamicView;

  public AnAssociationDetailsActivity_ViewBinding(final AnAssociationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the ID is missing from source
    // or the view has another type, so a layout change shows up here at bind time.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.reCommunityList = Utils.findRequiredViewAsType(source, R.id.re_communityList, "field 'reCommunityList'", RecyclerView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_add_dynamic, "method 'onClick'");
    addDynamicView = view;
    // Butter Knife's debouncing listener ignores repeat taps that arrive before the first one has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnAssociationDetailsActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgTitle = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tvRemark = null;
    target.reTop = null;
    target.reCommunityList = null;
    target.imgBg = null;

    addDynamicView.setOnClickListener(null);
    addDynamicView = null;
  }
}
