/*
 * Connects the preview image, tap area and selection button of a local-video row to
 * LocalVideoAdapter.MyItemHolder, and disconnects them again. Each view is looked up by id and
 * checked against its field's type at construction, so a layout lacking one fails there. unbind()
 * nulls the target first, so a second call throws IllegalStateException.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;

public class LocalVideoAdapter$MyItemHolder_ViewBinding implements Unbinder {
  private LocalVideoAdapter.MyItemHolder target;

  public LocalVideoAdapter$MyItemHolder_ViewBinding(LocalVideoAdapter.MyItemHolder target,
      View source) {
    this.target = target;

    target.imgWallpaper = Utils.findRequiredViewAsType(source, R.id.img_wallpaper, "field 'imgWallpaper'", RoundedImageView.class);
    target.reVoice = Utils.findRequiredViewAsType(source, R.id.re_voice, "field 'reVoice'", RelativeLayout.class);
    target.rb_collect = Utils.findRequiredViewAsType(source, R.id.rb_collect, "field 'rb_collect'", RadioButton.class);
  }

  @Override
  public void unbind() {
    LocalVideoAdapter.MyItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWallpaper = null;
    target.reVoice = null;
    target.rb_collect = null;
  }
}
