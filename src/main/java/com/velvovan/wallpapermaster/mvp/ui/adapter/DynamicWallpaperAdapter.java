/*
 * Binds HomeImgBean items into a staggered wallpaper grid whose rows show a still image or, when
 * there is no image URL, the video URL with a voice icon. The header-aware base class asks for a
 * holder, then calls onBindItemViewHolder with each row's bean. Binding resizes the row container,
 * loads the thumbnail through Glide and makes a tap open DynamicDetilailsActivity with the video
 * URL. Each holder remembers its container's size from the inflated layout, so a recycled holder
 * can be put back to that size.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicDetilailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.widget.HeaderRecyclerAdapter;

public class DynamicWallpaperAdapter extends HeaderRecyclerAdapter<HomeImgBean> {

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new DynamicWallpaperHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamicwallpaper, parent, false));
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder viewHolder, int position, HomeImgBean data) {
        DynamicWallpaperHolder holder = (DynamicWallpaperHolder) viewHolder;
        // Only position 1 gets a fixed size: half the screen width and 150 dp of height, e.g. 540
        // px wide on a 1080 px wide screen. The container's context must be an Activity, or the
        // cast throws.
        if (position == 1) {
            //瀑布流设置宽高
            Display display = ((Activity) holder.container.getContext()).getWindowManager().getDefaultDisplay();
            int width = display.getWidth();//获取屏幕宽度

            ViewGroup.LayoutParams params = holder.container.getLayoutParams();
            params.width = width / 2;
            params.height = ArmsUtils.dip2px(holder.itemView.getContext(), 150);
            holder.container.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = holder.container.getLayoutParams();
            params.width = holder.defaultWidth;
            params.height = holder.defaultHeight;
            holder.container.setLayoutParams(params);
        }
        String url;
        // Without an image URL the video URL is loaded instead and the voice icon shown; otherwise
        // the icon is hidden.
        if (JsonUtils.isEmpty(data.getImgurl())) {
            url = data.getVideourl();
            holder.voiceIcon.setVisibility(View.VISIBLE);
        } else {
            url = data.getImgurl();
            // Hiding the icon explicitly matters because a recycled holder may still show it from
            // a video row.
            holder.voiceIcon.setVisibility(View.GONE);
        }
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded, resized result on
        // disk, so scrolling back shows thumbnails again without a new fetch.
        Glide.with(holder.itemView).load(url).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(holder.image);

        holder.container.setOnClickListener(view -> {

            Intent intent = new Intent(view.getContext(), DynamicDetilailsActivity.class);
            // The video URL is passed under the key DynamicPath, even when the row showed an
            // image.
            intent.putExtra("DynamicPath", data.getVideourl());
            ArmsUtils.startActivity(intent);

        });
    }


    class DynamicWallpaperHolder extends RecyclerView.ViewHolder {
        RoundedImageView image;
        RelativeLayout container;
        ImageView  voiceIcon;
        /**
         * Width and height as set by the inflated layout. These can be the MATCH_PARENT or
         * WRAP_CONTENT constants rather than pixels, and they are written back unchanged.
         */
        int defaultWidth;
        int defaultHeight;


        public DynamicWallpaperHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_wallpaper);
            container = itemView.findViewById(R.id.re_voice);
            voiceIcon = itemView.findViewById(R.id.img_voice);
            defaultWidth = container.getLayoutParams().width;
            defaultHeight = container.getLayoutParams().height;
        }
    }

}
