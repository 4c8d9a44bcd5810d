/*
 * Fills the Attention holder's avatar image, name text and remark text from the inflated row, and
 * empties them on unbind. Binding happens once, in the constructor. After unbind the holder has no
 * view references, and a repeated unbind throws.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class AttentionAdapter$AttentionHolder_ViewBinding implements Unbinder {
    private AttentionAdapter.AttentionHolder target;

    public AttentionAdapter$AttentionHolder_ViewBinding(AttentionAdapter.AttentionHolder target, View source) {
        this.target = target;

        // Each lookup must find a view of the stated type under that id, or ButterKnife throws an
        // error that names the field.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        AttentionAdapter.AttentionHolder target = this.target;
        // Reading and clearing target first makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHead = null;
        target.tvName = null;
        target.tvRemark = null;
    }
}
