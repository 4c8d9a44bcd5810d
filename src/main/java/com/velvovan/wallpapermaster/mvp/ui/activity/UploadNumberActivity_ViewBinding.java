/*
 * Binds the upload-number screen's widgets into UploadNumberActivity's fields and sends taps on
 * the add and submit labels to its onClick method. The constructor must run against an inflated
 * view hierarchy. Each required lookup throws IllegalStateException naming the field if its id is
 * absent or holds another view type. unbind() reverses the work once: it clears the activity
 * fields, detaches both click listeners and drops its own reference, so a second call throws.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class UploadNumberActivity_ViewBinding implements Unbinder {
  private UploadNumberActivity target;

  /**
   * Kept only so unbind() can remove the listener attached in the constructor; tvSubmitView is
   * kept for the same reason.
   */
  private View tvAddView;

  private View tvSubmitView;

  public UploadNumberActivity_ViewBinding(final UploadNumberActivity target, View source) {
    this.target = target;

    View view;
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPhone = Utils.findRequiredViewAsType(source, R.id.re_phonelist, "field 'rvPhone'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'etPhone'", EditText.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the raw
    // view is needed twice, once for the field and once to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its posted re-enable, so one quick double tap yields a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txUploadNumberUserInstructions = Utils.findRequiredViewAsType(source, R.id.tx_upload_number_user_instructions, "field 'txUploadNumberUserInstructions'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadNumberActivity target = this.target;
    // Guards against a second unbind; target is nulled before the fields are cleared, so the check
    // trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvPhone = null;
    target.etPhone = null;
    target.tvAdd = null;
    target.tvSubmit = null;
    target.txUploadNumberUserInstructions = null;

    // The anonymous listeners capture target, so removing them ends the views' reference to the
    // activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
