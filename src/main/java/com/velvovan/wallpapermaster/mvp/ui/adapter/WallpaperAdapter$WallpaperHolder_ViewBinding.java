/*
 * Connects WallpaperHolder's image field to the img_wallpaper view in an item view, and clears it
 * on unbind.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class WallpaperAdapter$WallpaperHolder_ViewBinding implements Unbinder {
    private WallpaperAdapter.WallpaperHolder target;

    public WallpaperAdapter$WallpaperHolder_ViewBinding(WallpaperAdapter.WallpaperHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if img_wallpaper is absent or is not an ImageView.
        target.img_wallpaper = Utils.findRequiredViewAsType(source, R.id.img_wallpaper, "field 'img_wallpaper'", ImageView.class);
    }

    @Override
    public void unbind() {
        WallpaperAdapter.WallpaperHolder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_wallpaper = null;
    }
}
