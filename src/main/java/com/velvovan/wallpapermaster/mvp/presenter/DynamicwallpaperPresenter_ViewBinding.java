/*
 * Connects DynamicwallpaperPresenter's header fields and its search click to views under a given
 * root. The constructor looks up the three required views and sends clicks on the search entry,
 * through a debouncing listener, to the presenter's onClick. unbind clears the fields and the
 * listener, and it may run only once.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class DynamicwallpaperPresenter_ViewBinding implements Unbinder {
    private DynamicwallpaperPresenter target;

    private View searchView;

    public DynamicwallpaperPresenter_ViewBinding(final DynamicwallpaperPresenter target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has a different type; the quoted text names
        // the field in that error.
        target.rbRecommend = Utils.findRequiredViewAsType(source, R.id.rb_recommend, "field 'rbRecommend'", RadioButton.class);
        target.rbNewest = Utils.findRequiredViewAsType(source, R.id.rb_newest, "field 'rbNewest'", RadioButton.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        View view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        searchView = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap opens the search screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DynamicwallpaperPresenter target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbRecommend = null;
        target.rbNewest = null;
        target.rgType = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
