/*
 * Generated ButterKnife binding that fills CallVoicePresenter's three header view fields from a
 * source view and routes clicks on the search row to its onClick. unbind undoes both the field
 * assignments and the click listener.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class CallVoicePresenter_ViewBinding implements Unbinder {
  private CallVoicePresenter target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View sourceView;

  public CallVoicePresenter_ViewBinding(final CallVoicePresenter target, View source) {
    this.target = target;

    View view;
    target.rbRecommend = Utils.findRequiredViewAsType(source, R.id.rb_recommend, "field 'rbRecommend'", RadioButton.class);
    target.rbNewest = Utils.findRequiredViewAsType(source, R.id.rb_newest, "field 'rbNewest'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    sourceView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CallVoicePresenter target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbRecommend = null;
    target.rbNewest = null;
    target.rgType = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
