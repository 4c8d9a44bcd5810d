/*
 * Stores MainActivity's container, icon, label and tab-group views by id without adding any click
 * listeners. Tab clicks are wired by FragmentTabHelper in MainActivity.initData, so this class has
 * no View fields of its own to release. unbind() nulls the activity's thirteen fields and throws
 * if it is called a second time.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), which nulls it and uses that null to reject a repeated call.
   */
  private MainActivity target;


  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup fails while binding if its id is missing from activity_main or the view has
    // another type. A layout change therefore shows up immediately instead of as a null field
    // later.
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.imgMain1 = Utils.findRequiredViewAsType(source, R.id.img_main1, "field 'imgMain1'", ImageView.class);
    target.tvMain1 = Utils.findRequiredViewAsType(source, R.id.tv_main1, "field 'tvMain1'", TextView.class);
    target.llMain1 = Utils.findRequiredViewAsType(source, R.id.ll_main1, "field 'llMain1'", LinearLayout.class);
    // The main2 views are bound even though MainActivity hides llMain2 and updateTabColors never
    // styles them.
    target.imgMain2 = Utils.findRequiredViewAsType(source, R.id.img_main2, "field 'imgMain2'", ImageView.class);
    target.tvMain2 = Utils.findRequiredViewAsType(source, R.id.tv_main2, "field 'tvMain2'", TextView.class);
    target.llMain2 = Utils.findRequiredViewAsType(source, R.id.ll_main2, "field 'llMain2'", LinearLayout.class);
    target.imgMain3 = Utils.findRequiredViewAsType(source, R.id.img_main3, "field 'imgMain3'", ImageView.class);
    target.tvMain3 = Utils.findRequiredViewAsType(source, R.id.tv_main3, "field 'tvMain3'", TextView.class);
    target.llMain3 = Utils.findRequiredViewAsType(source, R.id.ll_main3, "field 'llMain3'", LinearLayout.class);
    target.imgMain4 = Utils.findRequiredViewAsType(source, R.id.img_main4, "field 'imgMain4'", ImageView.class);
    target.tvMain4 = Utils.findRequiredViewAsType(source, R.id.tv_main4, "field 'tvMain4'", TextView.class);
    target.llMain4 = Utils.findRequiredViewAsType(source, R.id.ll_main4, "field 'llMain4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a double unbind, since this.target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are cleared so the activity no longer references its views after unbind.
    target.flMain = null;
    target.imgMain1 = null;
    target.tvMain1 = null;
    target.llMain1 = null;
    target.imgMain2 = null;
    target.tvMain2 = null;
    target.llMain2 = null;
    target.imgMain3 = null;
    target.tvMain3 = null;
    target.llMain3 = null;
    target.imgMain4 = null;
    target.tvMain4 = null;
    target.llMain4 = null;

  }
}
