/*
 * Connects the single title TextView of a history row to HistoryAdapter.HistoryHolder.tvTitle and
 * disconnects it again. A missing tv_title id fails at construction, and a second unbind() throws
 * IllegalStateException because the first one cleared the target.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class HistoryAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.HistoryHolder target;

  public HistoryAdapter$HistoryHolder_ViewBinding(HistoryAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryAdapter.HistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
