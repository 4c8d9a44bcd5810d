/*
 * Fills SpecialActivity's title image, title text, toolbar and list fields from the inflated view.
 * It fails with the quoted field description if an id is missing or has the wrong type. unbind
 * nulls those fields again and may run only once.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class SpecialActivity_ViewBinding implements Unbinder {
  private SpecialActivity target;

  public SpecialActivity_ViewBinding(SpecialActivity target, View source) {
    this.target = target;

    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reSpecialList = Utils.findRequiredViewAsType(source, R.id.re_specialList, "field 'reSpecialList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialActivity target = this.target;
    // A repeated unbind throws. target is cleared before the fields, so the check catches the next
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.reSpecialList = null;
  }
}
