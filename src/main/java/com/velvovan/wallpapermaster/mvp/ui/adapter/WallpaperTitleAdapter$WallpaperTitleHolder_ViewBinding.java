/*
 * Connects WallpaperTitleHolder's tvTitle field to the tv_title view, and clears it on unbind.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class WallpaperTitleAdapter$WallpaperTitleHolder_ViewBinding implements Unbinder {
    private WallpaperTitleAdapter.WallpaperTitleHolder target;

    public WallpaperTitleAdapter$WallpaperTitleHolder_ViewBinding(WallpaperTitleAdapter.WallpaperTitleHolder target, View source) {
        this.target = target;

        // Throws, naming tvTitle, if tv_title is missing or is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        WallpaperTitleAdapter.WallpaperTitleHolder target = this.target;
        // Unbinding twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
