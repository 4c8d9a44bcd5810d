/*
 * Binds the preview screen's image view and three clock text views into WallpaperPreviewActivity's
 * fields. Each lookup throws IllegalStateException naming the field if the id is missing or holds
 * the wrong type. No click listeners are attached, so unbind() only clears the fields, and it
 * throws if called a second time.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class WallpaperPreviewActivity_ViewBinding implements Unbinder {
  private WallpaperPreviewActivity target;

  public WallpaperPreviewActivity_ViewBinding(WallpaperPreviewActivity target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDayOfWeek = Utils.findRequiredViewAsType(source, R.id.tv_dayOfWeek, "field 'mTvDayOfWeek'", TextView.class);
  }

  @Override
  public void unbind() {
    WallpaperPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail the check above.
    this.target = null;

    target.mImageView = null;
    target.mTvTime = null;
    target.mTvDate = null;
    target.mTvDayOfWeek = null;
  }
}
