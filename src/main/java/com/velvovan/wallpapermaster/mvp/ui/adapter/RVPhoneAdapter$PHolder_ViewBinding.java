/*
 * Connects a PHolder to its item layout by finding the phone number label and the delete icon by
 * id and storing them in the holder. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class RVPhoneAdapter$PHolder_ViewBinding implements Unbinder {
  private RVPhoneAdapter.PHolder target;

  public RVPhoneAdapter$PHolder_ViewBinding(RVPhoneAdapter.PHolder target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    RVPhoneAdapter.PHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.imgDel = null;
  }
}
