/*
 * Connects the dubbing holder's image, title text and name text to views in the inflated row, and
 * clears them on unbind. Lookups happen once, in the constructor. Unbind may run once, and later
 * calls throw.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class DubbingAdapter$DubbingHolder_ViewBinding implements Unbinder {
  private DubbingAdapter.DubbingHolder target;

  public DubbingAdapter$DubbingHolder_ViewBinding(DubbingAdapter.DubbingHolder target, View source) {
    this.target = target;

    // Each id must exist in the row with the stated type, or ButterKnife throws an error that
    // names the field.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    DubbingAdapter.DubbingHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvTitle = null;
    target.tv_name = null;
  }
}
