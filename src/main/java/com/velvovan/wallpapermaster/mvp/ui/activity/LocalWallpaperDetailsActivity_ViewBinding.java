/*
 * Connects a LocalWallpaperDetailsActivity to its inflated layout. The constructor looks up
 * required views by id, stores them in the activity's fields, and attaches debounced click
 * listeners that all call the activity's single onClick(View). The views that carry listeners are
 * also kept in this binding's own fields so that unbind() can detach them. unbind() clears both
 * the activity's fields and those listeners, and it may run only once.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class LocalWallpaperDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). Null afterwards marks the binding as already
   * released.
   */
  private LocalWallpaperDetailsActivity target;

  private View imgShareView;
  private View tvSetWallpaperView;
  private View imgPreviewView;

  public LocalWallpaperDetailsActivity_ViewBinding(final LocalWallpaperDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgV = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'imgV'", ImageView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    // img_share is both a field and a click source, so it is fetched once untyped and then cast.
    // The description string names both uses, for the error raised if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_wallpaper, "field 'tvSetWallpaper' and method 'onClick'");
    target.tvSetWallpaper = Utils.castView(view, R.id.tv_set_wallpaper, "field 'tvSetWallpaper'", TextView.class);
    tvSetWallpaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_preview gets only a click listener. The activity has no field for it, so this binding
    // holds the only reference kept here.
    view = Utils.findRequiredView(source, R.id.img_preview, "method 'onClick'");
    imgPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LocalWallpaperDetailsActivity target = this.target;
    // A second unbind() fails fast here instead of dereferencing the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgV = null;
    target.imgTitle = null;
    target.imgShare = null;
    target.tvSetWallpaper = null;

    // Listeners are removed so the views no longer call back into the released activity.
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvSetWallpaperView.setOnClickListener(null);
    tvSetWallpaperView = null;
    imgPreviewView.setOnClickListener(null);
    imgPreviewView = null;
  }
}
