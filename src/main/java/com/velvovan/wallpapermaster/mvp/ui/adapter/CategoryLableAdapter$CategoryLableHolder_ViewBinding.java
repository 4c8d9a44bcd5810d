/*
 * Connects the category holder's title text and marker image to views in the inflated row, then
 * releases them on unbind. Lookups run once, in the constructor. Unbind may run only once, and
 * later calls throw IllegalStateException.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class CategoryLableAdapter$CategoryLableHolder_ViewBinding implements Unbinder {
  private CategoryLableAdapter.CategoryLableHolder target;

  public CategoryLableAdapter$CategoryLableHolder_ViewBinding(CategoryLableAdapter.CategoryLableHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryLableAdapter.CategoryLableHolder target = this.target;
    // The target is nulled before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.img_title = null;
  }
}
