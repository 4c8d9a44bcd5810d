/*
 * Connects the ring holder's four view fields to the inflated row: the play-state icon, the play
 * area, the name text and the set-ring control. It clears them on unbind. The lookups run once in
 * the constructor, and a second unbind throws.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class DownLoadRingAdapter$DownLoadRingHolder_ViewBinding implements Unbinder {
  private DownLoadRingAdapter.DownLoadRingHolder target;

  public DownLoadRingAdapter$DownLoadRingHolder_ViewBinding(DownLoadRingAdapter.DownLoadRingHolder target,
      View source) {
    this.target = target;

    target.imgSuspend = Utils.findRequiredViewAsType(source, R.id.img_suspend, "field 'imgSuspend'", ImageView.class);
    target.rlPlayAudio = Utils.findRequiredViewAsType(source, R.id.rl_Play_audio, "field 'rlPlayAudio'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // This control is looked up as an ImageView, so the view at R.id.tv_set_ring must be one, or
    // binding throws.
    target.tvSetRing = Utils.findRequiredViewAsType(source, R.id.tv_set_ring, "field 'tvSetRing'", ImageView.class);
  }

  @Override
  public void unbind() {
    DownLoadRingAdapter.DownLoadRingHolder target = this.target;
    // Clearing target first lets unbind run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSuspend = null;
    target.rlPlayAudio = null;
    target.tvName = null;
    target.tvSetRing = null;
  }
}
