/*
 * Binds HomeImgBean items into a staggered grid of wallpaper images; a tap opens
 * WallpaperDetailsActivity with the image URL and ID. onCreateItemViewHolder inflates
 * item_wallpaper, and the holder records the image view's layout size. onBindItemViewHolder then
 * sizes the image, loads it through Glide with a placeholder and sets the click target.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.widget.HeaderRecyclerAdapter;

public class HomeWallpaperAdapter extends HeaderRecyclerAdapter<HomeImgBean> {

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new HomeWallpaperHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder viewHolder, int position, HomeImgBean data) {
        HomeWallpaperHolder holder = (HomeWallpaperHolder) viewHolder;
        // Position 1 alone is set to half the screen width by 150 dp, so a 720 px wide screen
        // gives 360 px. The image's context has to be an Activity for the cast to work.
        if (position == 1) {
            //瀑布流设置宽高
            Display display = ((Activity) holder.image.getContext()).getWindowManager().getDefaultDisplay();
            int width = display.getWidth();//获取屏幕宽度

            ViewGroup.LayoutParams params = holder.image.getLayoutParams();
            params.width = width / 2;
            params.height = ArmsUtils.dip2px(holder.itemView.getContext(), 150);
            holder.image.setLayoutParams(params);
        } else {
            // Other positions get back the inflated size, which undoes any position 1 sizing left
            // on a recycled holder.
            ViewGroup.LayoutParams params = holder.image.getLayoutParams();
            params.width = holder.defaultWidth;
            params.height = holder.defaultHeight;
            holder.image.setLayoutParams(params);
        }

        // bg_my shows until the download completes. With DiskCacheStrategy.ALL, Glide's disk cache
        // keeps both the source and the resized image.
        Glide.with(holder.itemView).load(data.getImgurl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.bg_my).into(holder.image);

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), WallpaperDetailsActivity.class);
                // Two extras go out, pathUrl and PATH_ID, both taken from the bean bound at this
                // bind.
                intent.putExtra("pathUrl", data.getImgurl());
                intent.putExtra("PATH_ID", data.getId());
                ArmsUtils.startActivity(intent);
            }
        });
    }


    class HomeWallpaperHolder extends RecyclerView.ViewHolder {
        ImageView image;
        /**
         * Captured once per holder from the inflated layout params, before any bind changes them.
         */
        int defaultWidth;
        int defaultHeight;

        public HomeWallpaperHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_wallpaper);
            defaultWidth = image.getLayoutParams().width;
            defaultHeight = image.getLayoutParams().height;
        }
    }

}
