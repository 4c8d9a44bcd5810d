/*
 * Connects a MyWallpaperHolder to its item layout. The constructor finds the rounded wallpaper
 * image and the selection radio button by id and stores them in the holder's fields, and unbind
 * clears those fields again. Unbinding works once per binding; a second call throws.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;

public class MyWallpaperAdapter$MyWallpaperHolder_ViewBinding implements Unbinder {
  private MyWallpaperAdapter.MyWallpaperHolder target;

  public MyWallpaperAdapter$MyWallpaperHolder_ViewBinding(MyWallpaperAdapter.MyWallpaperHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has a different
    // type.
    target.img_wallpaper = Utils.findRequiredViewAsType(source, R.id.img_wallpaper, "field 'img_wallpaper'", RoundedImageView.class);
    target.rb_collect = Utils.findRequiredViewAsType(source, R.id.rb_collect, "field 'rb_collect'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MyWallpaperAdapter.MyWallpaperHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_wallpaper = null;
    target.rb_collect = null;
  }
}
