/*
 * Connects the row views of a feed item to the fields of DynamicAdapter.DynamicHolder, and
 * disconnects them again. The constructor looks up each of the seven views by id in the source
 * view and casts it to the field's type, so a layout that lacks an id, or holds a view of another
 * type, fails at construction. unbind() clears the stored target before nulling the fields, so it
 * may be called only once per binding.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;

public class DynamicAdapter$DynamicHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private DynamicAdapter.DynamicHolder target;

  public DynamicAdapter$DynamicHolder_ViewBinding(DynamicAdapter.DynamicHolder target,
      View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", RoundedImageView.class);
    target.img_star = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'img_star'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicAdapter.DynamicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.img_share = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvText = null;
    target.imgBg = null;
    target.img_star = null;
  }
}
