/*
 * Binds SearchActivity's two lists, title image, input field and submit text by id. It attaches
 * debounced click listeners to the submit text and the delete icon, and both listeners pass the
 * clicked view to the activity's onClick. The two clickable views are kept in fields so unbind can
 * detach their listeners as well as null the activity's fields.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These are kept only so unbind can remove the listeners set on these views.
   */
  private View submitView;
  private View deleteView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.reHotSearch = Utils.findRequiredViewAsType(source, R.id.re_Hot_search, "field 'reHotSearch'", RecyclerView.class);
    target.reHistory = Utils.findRequiredViewAsType(source, R.id.re_history, "field 'reHistory'", RecyclerView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    View view;
    // The submit view is looked up once and serves both as the tvSubmit field and as a click
    // source. The description string names both uses for the error thrown when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_del has no field on the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.img_del, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reHotSearch = null;
    target.reHistory = null;
    target.imgTitle = null;
    target.edSearch = null;
    target.tvSubmit = null;

    // The listeners capture the activity through the final target parameter, so they are detached
    // here along with the fields.
    submitView.setOnClickListener(null);
    submitView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
