/*
 * Shows SpecialBean items as image tiles from item_imgbean, loading each bean's image URL through
 * Glide with bg_my as the placeholder. setData swaps in a new list and redraws every tile.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.SpecialBean;

import java.util.ArrayList;
import java.util.List;

public class WallpaperAdapter extends DefaultAdapter<SpecialBean> {
    public WallpaperAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseHolder<SpecialBean> getHolder(View v, int viewType) {
        return new WallpaperHolder(v);
    }

    class WallpaperHolder extends BaseHolder<SpecialBean> {
        @BindView(R.id.img_wallpaper)
        ImageView img_wallpaper;

        public WallpaperHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SpecialBean data, int position) {
            Glide.with(itemView)
                    .load(data.getImgurl())
                    .placeholder(R.drawable.bg_my)
                    .into(img_wallpaper);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_imgbean;
    }

    /**
     * The old list is emptied only when a different list comes in, so passing the current list
     * again doesn't wipe it. A non-null list is then used directly, not copied, and null leaves
     * the adapter empty.
     */
    public void setData(List<SpecialBean> list) {
        if (this.mInfos != list) {
            this.mInfos.clear();
        }
        if (list != null) {
            this.mInfos = list;
        }
        notifyDataSetChanged();
    }
}
