/*
 * Binds the three views of a price row holder by id when constructed, and clears them on unbind.
 */
package com.velvovan.wallpapermaster.app.google;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class GoogleVipListAdapter$VipListHoler_ViewBinding implements Unbinder {
    private GoogleVipListAdapter.VipListHoler target;

    public GoogleVipListAdapter$VipListHoler_ViewBinding(GoogleVipListAdapter.VipListHoler target, View source ) {
        this.target = target;

        // Each lookup throws if the layout lacks that id or the view has another type, and the
        // message names the field.
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoogleVipListAdapter.VipListHoler target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_price = null;
        target.tv_day = null;
        target.ll_bg = null;
    }
}
