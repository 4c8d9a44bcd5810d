/*
 * Binds the like list and its state container to PraisedActivity's fields; neither view gets a
 * listener, so unbind only clears the two fields, and a second unbind throws.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.wallpapermaster.R;

public class PraisedActivity_ViewBinding implements Unbinder {
    private PraisedActivity target;

    public PraisedActivity_ViewBinding(PraisedActivity target, View source) {
        this.target = target;

        target.rePrarisedList = Utils.findRequiredViewAsType(source, R.id.re_prarisedList, "field 'rePrarisedList'", RecyclerView.class);
        target.startView = Utils.findRequiredViewAsType(source, R.id.startView, "field 'startView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        PraisedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rePrarisedList = null;
        target.startView = null;
    }
}
