/*
 * Connects the wallpaper holder's single rounded image field to the view in the inflated row, and
 * clears it on unbind. The lookup runs in the constructor. Unbind may run once only.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;

public class ClassificationWallpaperAdapter$ClassificationWallpaperHolder_ViewBinding implements Unbinder {
  private ClassificationWallpaperAdapter.ClassificationWallpaperHolder target;

  public ClassificationWallpaperAdapter$ClassificationWallpaperHolder_ViewBinding(ClassificationWallpaperAdapter.ClassificationWallpaperHolder target,
      View source) {
    this.target = target;

    // Throws when R.id.img_wallpaper is missing or is not a RoundedImageView.
    target.img_wallpaper = Utils.findRequiredViewAsType(source, R.id.img_wallpaper, "field 'img_wallpaper'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    ClassificationWallpaperAdapter.ClassificationWallpaperHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_wallpaper = null;
  }
}
