/*
 * Finds SearchResultActivity's result list, SmartRefreshLayout and MultiStateView by id in the
 * root view and stores them in the activity's fields. unbind nulls them, which is the state
 * hideLoading checks for startView.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvovan.wallpapermaster.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    target.reSearchList = Utils.findRequiredViewAsType(source, R.id.re_searchList, "field 'reSearchList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.startView = Utils.findRequiredViewAsType(source, R.id.startView, "field 'startView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // Throws on a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reSearchList = null;
    target.refreshLayout = null;
    target.startView = null;
  }
}
