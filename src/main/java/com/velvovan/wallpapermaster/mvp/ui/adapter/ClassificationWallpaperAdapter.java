/*
 * Wallpaper grid for HomeImgBean items in the item_classification_img layout. setData replaces the
 * list, and addData appends to it for further pages. Each holder loads the image and opens
 * WallpaperDetailsActivity on tap.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallpaper grid in which tapping an image opens the detail screen with that image's URL and id.
 */
public class ClassificationWallpaperAdapter extends DefaultAdapter<HomeImgBean> {

    public ClassificationWallpaperAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseHolder<HomeImgBean> getHolder(View v, int viewType) {
        return new ClassificationWallpaperHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_classification_img;
    }

    /**
     * 刷新数据
     *
     * @param mInfos
     */
    public void setData(List<HomeImgBean> mInfos) {
        // The old list is emptied first. A null argument therefore leaves the grid empty.
        this.mInfos.clear();
        if (mInfos != null) {
            this.mInfos = mInfos;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is current, including a list the caller passed to setData. A null
     * list adds nothing but still redraws the grid.
     */
    public void addData(List<HomeImgBean> list){
        if (list != null) {
            // Example: 20 items are shown and a page of 10 arrives, so the grid then has 30 items
            // and all rows are rebound.
            mInfos.addAll(list);
        }
        notifyDataSetChanged();
    }

    class ClassificationWallpaperHolder extends BaseHolder<HomeImgBean> {

        @BindView(R.id.img_wallpaper)
        RoundedImageView img_wallpaper;

        public ClassificationWallpaperHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(HomeImgBean bean, int position) {
            // The bg_my placeholder fills the cell while the image loads.
            Glide.with(itemView)
                    .load(bean.getImgurl())
                    .placeholder(R.drawable.bg_my)
                    .into(img_wallpaper);
            img_wallpaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extras go under the keys "pathUrl" and "PATH_ID". The detail screen must
                    // read these exact keys.
                    Intent intent = new Intent(itemView.getContext(), WallpaperDetailsActivity.class);
                    intent.putExtra("pathUrl", bean.getImgurl());
                    intent.putExtra("PATH_ID", bean.getId());
                    ArmsUtils.startActivity(intent);
                }
            });
        }
    }
}
