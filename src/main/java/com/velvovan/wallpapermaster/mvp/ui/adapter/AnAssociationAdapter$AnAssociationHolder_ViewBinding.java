/*
 * Connects the AnAssociation holder's three view fields to views inside the inflated row, and
 * disconnects them again. The constructor looks up each id in source and stores the typed view on
 * the holder. unbind runs once: it nulls those fields, and any later call throws.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;

public class AnAssociationAdapter$AnAssociationHolder_ViewBinding implements Unbinder {
    private AnAssociationAdapter$AnAssociationHolder target;

    public AnAssociationAdapter$AnAssociationHolder_ViewBinding(AnAssociationAdapter$AnAssociationHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is absent or the view has
        // another type, and it names the field in the message. So the row layout must hold all
        // three views.
        target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", RoundedImageView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AnAssociationAdapter$AnAssociationHolder target = this.target;
        // The target is cleared before the fields, so a second unbind finds null here and fails
        // instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTitle = null;
        target.tvRemark = null;
        target.tvTitle = null;
    }
}
