/*
 * Connects a SpecialHolder to its item layout. The constructor finds the rounded wallpaper image
 * and the title label by id and stores them in the holder, and unbind nulls both. target is
 * cleared first, so a second unbind throws IllegalStateException.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;

public class SpecialAdapter$SpecialHolder_ViewBinding implements Unbinder {
  private SpecialAdapter.SpecialHolder target;

  public SpecialAdapter$SpecialHolder_ViewBinding(SpecialAdapter.SpecialHolder target, View source) {
    this.target = target;

    target.imgWallpaper = Utils.findRequiredViewAsType(source, R.id.img_wallpaper, "field 'imgWallpaper'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialAdapter.SpecialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWallpaper = null;
    target.tvTitle = null;
  }
}
