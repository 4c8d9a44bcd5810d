/*
 * Binds MemberFragment's fields to views in the member layout by id and wires three debounced
 * click listeners. tv_submit calls onClick, while ll_vip_service and member_text both call
 * onVipClick. The three clickable views are stored so unbind can detach their listeners after
 * clearing every bound field on the fragment. unbind works once per binding, and a second call
 * throws IllegalStateException.
 */
package com.velvovan.wallpapermaster.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  private View viewTvSubmit;

  private View viewLlVipService;

  private View viewMemberText;

  @UiThread
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.reMemberList = Utils.findRequiredViewAsType(source, R.id.re_memberList, "field 'reMemberList'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llXx = Utils.findRequiredViewAsType(source, R.id.ll_xx, "field 'llXx'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // tv_submit is both a field and a click source. It is fetched once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // ll_vip_service has no field on the fragment; the view is kept only so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.ll_vip_service, "method 'onVipClick'");
    viewLlVipService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVipClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_text, "method 'onVipClick'");
    viewMemberText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVipClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberFragment target = this.target;
    // target doubles as the bound-state flag. Nulling it before clearing the fields makes a
    // repeated call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.imgHead = null;
    target.reMemberList = null;
    target.tvMoney = null;
    target.llXx = null;
    target.tvName = null;
    target.tvVip = null;
    target.tvSubmit = null;
    target.checkbox = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so these
    // views no longer keep it reachable.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewLlVipService.setOnClickListener(null);
    viewLlVipService = null;
    viewMemberText.setOnClickListener(null);
    viewMemberText = null;
  }
}
