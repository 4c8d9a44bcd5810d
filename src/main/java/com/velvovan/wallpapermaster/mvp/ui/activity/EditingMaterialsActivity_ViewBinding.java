/*
 * Looks up EditingMaterialsActivity's views inside a source view, stores them in the activity's
 * fields, and routes taps on six of them to its single onClick. unbind undoes all of this. The
 * constructor fails fast when an id is absent or its view has the wrong type, and the error
 * message names the field. Each clickable view is also kept in a private field of its own, so
 * unbind can still detach its listener after the activity's fields are nulled. unbind may run only
 * once; a second call throws.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

/**
 * Binds EditingMaterialsActivity's views; the six editable views forward taps to its onClick.
 */
public class EditingMaterialsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mark the bindings as cleared.
   */
  private EditingMaterialsActivity target;
  /**
   * These six fields exist only so unbind can detach listeners after the matching activity fields
   * are already null.
   */
  private View viewTvState;
  private View viewImgUpdateHead;
  private View viewTvName;
  private View viewTvRemark;
  private View viewTvSelect;
  private View viewImgReturn;

  public EditingMaterialsActivity_ViewBinding(final EditingMaterialsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, kept here, then
    // given a listener.
    View view;
    target.tvSettingName = Utils.findRequiredViewAsType(source, R.id.tv_setting_name, "field 'tvSettingName'", TextView.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    // findRequiredView throws if tv_state is absent; the description string is what that error
    // reports.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tv_state' and method 'onClick'");
    target.tv_state = Utils.castView(view, R.id.tv_state, "field 'tv_state'", TextView.class);
    viewTvState = view;
    // DebouncingOnClickListener ignores repeat taps until the main thread has gone round once, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six views call the same onClick, which has to tell them apart by v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_update_head, "field 'imgUpdateHead' and method 'onClick'");
    target.imgUpdateHead = Utils.castView(view, R.id.img_update_head, "field 'imgUpdateHead'", ImageView.class);
    viewImgUpdateHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onClick'");
    target.tvRemark = Utils.castView(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    viewTvRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = Utils.castView(view, R.id.img_return, "field 'imgReturn'", ImageView.class);
    viewImgReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // imgBg and llHead get no listener, so unbind only nulls their activity fields.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditingMaterialsActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so any later call hits the check above.
    this.target = null;

    target.tvSettingName = null;
    target.rgSex = null;
    target.tv_state = null;
    target.imgUpdateHead = null;
    target.tvName = null;
    target.tvRemark = null;
    target.tvSelect = null;
    target.imgReturn = null;
    target.imgBg = null;
    target.llHead = null;

    // The anonymous listeners hold the activity, so removing them from the kept views lets the
    // activity be released.
    viewTvState.setOnClickListener(null);
    viewTvState = null;
    viewImgUpdateHead.setOnClickListener(null);
    viewImgUpdateHead = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvRemark.setOnClickListener(null);
    viewTvRemark = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewImgReturn.setOnClickListener(null);
    viewImgReturn = null;
  }
}
