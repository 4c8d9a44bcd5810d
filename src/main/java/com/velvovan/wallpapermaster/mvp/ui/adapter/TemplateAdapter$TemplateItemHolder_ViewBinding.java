/*
 * Connects TemplateItemHolder's three view fields to the views with matching IDs in an item view,
 * and disconnects them again. The constructor fills the fields as soon as it runs, and unbind
 * nulls them and can run only once.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class TemplateAdapter$TemplateItemHolder_ViewBinding implements Unbinder {
    private TemplateAdapter.TemplateItemHolder target;

    public TemplateAdapter$TemplateItemHolder_ViewBinding(TemplateAdapter.TemplateItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the ID is missing
        // or the view is of another type.
        target.mItem = Utils.findRequiredViewAsType(source, R.id.ll_item_template, "field 'mItem'", LinearLayout.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_item_template, "field 'mImageView'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_item_template, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        TemplateAdapter.TemplateItemHolder target = this.target;
        // A second unbind finds target already null and throws, rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItem = null;
        target.mImageView = null;
        target.mTextView = null;
    }
}
