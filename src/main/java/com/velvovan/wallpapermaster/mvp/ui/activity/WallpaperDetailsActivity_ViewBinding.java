/*
 * Wires the detail screen's views into WallpaperDetailsActivity. It fills seven fields and
 * attaches a debounced click listener to each of the share, download, set-wallpaper, star and
 * preview views, all forwarding to the single onClick(View) that switches on the id. Every lookup
 * is required, so a layout that lacks any of these ids, or holds one of another type, makes the
 * constructor throw IllegalStateException naming the field or method. The five listener views are
 * stored only so unbind() can detach them; unbind() may run once and throws after that.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class WallpaperDetailsActivity_ViewBinding implements Unbinder {
  private WallpaperDetailsActivity target;

  private View shareView;

  private View llLoadImgView;

  private View tvSetWallpaperView;

  private View imgStarView;

  private View imgPreviewView;

  public WallpaperDetailsActivity_ViewBinding(final WallpaperDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.imgV = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'imgV'", ImageView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    // Held for unbind(), which removes this listener; the other View fields follow the same
    // pattern.
    shareView = view;
    // The debounce state is shared by all DebouncingOnClickListener instances, so a tap here also
    // briefly ignores a tap on another bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_loadImg, "field 'llLoadImg' and method 'onClick'");
    target.llLoadImg = Utils.castView(view, R.id.ll_loadImg, "field 'llLoadImg'", LinearLayout.class);
    llLoadImgView = view;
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
    view = Utils.findRequiredView(source, R.id.img_star, "field 'img_star' and method 'onClick'");
    target.img_star = Utils.castView(view, R.id.img_star, "field 'img_star'", ImageView.class);
    imgStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // adll carries no listener; only the ad callback in the activity fills it.
    target.adll = Utils.findRequiredViewAsType(source, R.id.adll, "field 'adll'", LinearLayout.class);
    // img_preview has only a click binding, so its description names the method alone and no
    // activity field is set.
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
    WallpaperDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated call fails at the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.imgV = null;
    target.imgTitle = null;
    target.imgShare = null;
    target.llLoadImg = null;
    target.tvSetWallpaper = null;
    target.img_star = null;
    target.adll = null;

    // The listeners capture the activity, so removing them means views that outlive the binding
    // stop referencing it.
    shareView.setOnClickListener(null);
    shareView = null;
    llLoadImgView.setOnClickListener(null);
    llLoadImgView = null;
    tvSetWallpaperView.setOnClickListener(null);
    tvSetWallpaperView = null;
    imgStarView.setOnClickListener(null);
    imgStarView = null;
    imgPreviewView.setOnClickListener(null);
    imgPreviewView = null;
  }
}
