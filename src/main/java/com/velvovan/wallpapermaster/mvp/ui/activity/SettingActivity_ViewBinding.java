/*
 * Connects a SettingActivity to its inflated layout. The constructor resolves the phone-voice
 * switch and the image-size text into the activity's fields. It also wires five row views so that
 * every tap goes to the activity's single onClick, which tells the rows apart by view id. unbind
 * reverses all of this once, nulling the fields and detaching every listener, so the binding is
 * built before use and unbound at most once.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.velvovan.wallpapermaster.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each clickable row is kept here only so unbind can remove its listener; the activity never
   * receives these references.
   */
  private View viewCancellation;

  private View viewLogout;

  private View viewAbout;

  private View viewEdit;

  private View viewClearCache;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from source or
    // has another type, so a layout mismatch shows up at bind time rather than as a later null.
    target.sbPhoneVoice = Utils.findRequiredViewAsType(source, R.id.sb_phoneVoice, "field 'sbPhoneVoice'", SwitchButton.class);
    target.tvImgSize = Utils.findRequiredViewAsType(source, R.id.tv_img_size, "field 'tvImgSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancellation, "method 'onClick'");
    viewCancellation = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier one is still
    // pending, so a quick double tap on a row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onClick'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Clear_cache, "method 'onClick'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of passing silently; target is cleared first so that this
    // check holds on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbPhoneVoice = null;
    target.tvImgSize = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds
    // target.
    viewCancellation.setOnClickListener(null);
    viewCancellation = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
  }
}
