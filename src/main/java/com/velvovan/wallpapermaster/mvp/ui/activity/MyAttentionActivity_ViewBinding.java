/*
 * Stores MyAttentionActivity's RecyclerView and MultiStateView by id with no listeners. unbind()
 * nulls both fields, which the activity's null checks on startView then see as cleared. A second
 * unbind() throws.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.wallpapermaster.R;

public class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;


  public MyAttentionActivity_ViewBinding(final MyAttentionActivity target, View source) {
    this.target = target;

    // Binding fails at once if re_attention or startView is missing from the layout or has another
    // type.
    target.reAttention = Utils.findRequiredViewAsType(source, R.id.re_attention, "field 'reAttention'", RecyclerView.class);
    target.startView = Utils.findRequiredViewAsType(source, R.id.startView, "field 'startView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    MyAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reAttention = null;
    target.startView = null;

  }
}
