/*
 * Fills SpecialDetailsActivity's title text, title image, background image and image list from the
 * inflated view. It fails with the quoted field description if an id is missing or has the wrong
 * type. unbind nulls those fields and throws if it runs a second time.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class SpecialDetailsActivity_ViewBinding implements Unbinder {
  private SpecialDetailsActivity target;

  public SpecialDetailsActivity_ViewBinding(SpecialDetailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.reImgList = Utils.findRequiredViewAsType(source, R.id.re_imgList, "field 'reImgList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.imgTitle = null;
    target.imgBg = null;
    target.reImgList = null;
  }
}
