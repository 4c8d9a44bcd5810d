/*
 * Connects the rank and text views of a hot-search row to HotSearchAdapter.HotSearchHolder by id
 * and type, and disconnects them again. Each lookup fails at construction if the id is absent or
 * the view is not a TextView. unbind() may run only once, since it clears the target before
 * nulling the fields.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class HotSearchAdapter$HotSearchHolder_ViewBinding implements Unbinder {
  private HotSearchAdapter.HotSearchHolder target;

  public HotSearchAdapter$HotSearchHolder_ViewBinding(HotSearchAdapter.HotSearchHolder target,
      View source) {
    this.target = target;

    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_Symbol, "field 'tvSymbol'", TextView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_searchText, "field 'tvSearchText'", TextView.class);
  }

  @Override
  public void unbind() {
    HotSearchAdapter.HotSearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSymbol = null;
    target.tvSearchText = null;
  }
}
