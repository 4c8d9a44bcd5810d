/*
 * Connects a PersonalNewsHolder to its item layout. The constructor finds the avatar, share icon,
 * name, date and text labels, background image and star icon by id and stores each in the matching
 * holder field, and unbind nulls those fields. A binding can be unbound once; after that target is
 * null and another call throws IllegalStateException.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;

public class PersonalNewsAdapter$PersonalNewsHolder_ViewBinding implements Unbinder {
  private PersonalNewsAdapter.PersonalNewsHolder target;

  public PersonalNewsAdapter$PersonalNewsHolder_ViewBinding(PersonalNewsAdapter.PersonalNewsHolder target,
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
    PersonalNewsAdapter.PersonalNewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above instead of nulling the
    // fields twice.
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
