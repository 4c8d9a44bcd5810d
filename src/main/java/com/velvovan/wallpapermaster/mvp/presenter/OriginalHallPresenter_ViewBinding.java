/*
 * Connects OriginalHallPresenter's tab header views to its fields and clears them again on unbind.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class OriginalHallPresenter_ViewBinding implements Unbinder {
  private OriginalHallPresenter target;

  public OriginalHallPresenter_ViewBinding(OriginalHallPresenter target, View source) {
    this.target = target;

    // Each view must exist in source with the given type; the lookup throws otherwise, naming the
    // field in its message.
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
    target.rbOriginal = Utils.findRequiredViewAsType(source, R.id.rb_Original, "field 'rbOriginal'", RadioButton.class);
  }

  @Override
  public void unbind() {
    OriginalHallPresenter target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTitle = null;
    target.rbOriginal = null;
  }
}
