/*
 * Connects a SearchResultHolder to its item layout. The wallpaper image, the video marker icon and
 * the layout around it are looked up by id and stored in the holder. unbind nulls them and throws
 * on a second call.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;

public class SearchResultAdapter$SearchResultHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.SearchResultHolder target;

  public SearchResultAdapter$SearchResultHolder_ViewBinding(SearchResultAdapter.SearchResultHolder target,
      View source) {
    this.target = target;

    target.imgWallpaper = Utils.findRequiredViewAsType(source, R.id.img_wallpaper, "field 'imgWallpaper'", RoundedImageView.class);
    target.imgVoice = Utils.findRequiredViewAsType(source, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    // reVoice is the view whose size SearchResultHolder saves and later rewrites, so it must exist
    // in every layout this holder is used with.
    target.reVoice = Utils.findRequiredViewAsType(source, R.id.re_voice, "field 'reVoice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.SearchResultHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWallpaper = null;
    target.imgVoice = null;
    target.reVoice = null;
  }
}
