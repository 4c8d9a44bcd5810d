/*
 * Binds PictureDetailsActivity's five view fields inside a root view and sends debounced taps on
 * tv_follow to its onClick; unbind clears the fields and the listener and may run only once.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class PictureDetailsActivity_ViewBinding implements Unbinder {
    private PictureDetailsActivity target;

    /**
     * Kept separately because unbind nulls target.tvFollow before it removes the listener.
     */
    private View followView;

    public PictureDetailsActivity_ViewBinding(final PictureDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.imgV = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'imgV'", ImageView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        followView = view;
        // Rapid repeated taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PictureDetailsActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgV = null;
        target.imgHead = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvFollow = null;

        followView.setOnClickListener(null);
        followView = null;
    }
}
