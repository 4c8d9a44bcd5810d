/*
 * Binds SpecialBean items into the dynamic wallpaper row layout and lets the caller switch what a
 * tap opens. mode is read at the moment of each click, so setCurrent changes the target of rows
 * already on screen without rebinding them. A mode of 1 opens DynamicDetilailsActivity and 0 opens
 * CallVoiceDetailsActivity; both receive the bean's video URL. Binding sizes the row container,
 * picks the image or video URL as the thumbnail source and hands it to ShareHelper.loadImage.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.app.utils.ShareHelper;
import com.velvovan.wallpapermaster.mvp.model.entity.SpecialBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.CallVoiceDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicDetilailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.widget.HeaderRecyclerAdapter;

public class SwitchableWallpaperAdapter extends HeaderRecyclerAdapter<SpecialBean> {

    // 1: 动态壁纸详情, 0: 来电铃声详情
    private int mode = 1;

    public SwitchableWallpaperAdapter(Activity activity) {
    }

    /**
     * Takes effect on the next tap, because the listeners read the field rather than capturing its
     * value.
     */
    public void setCurrent(int mode) {
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SwitchableWallpaperHolder(inflateItemView(R.layout.item_dynamicwallpaper, parent));
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder viewHolder, int position, SpecialBean data) {
        SwitchableWallpaperHolder holder = (SwitchableWallpaperHolder) viewHolder;
        // The voice icon is shown on every row, whatever the data.
        holder.voiceIcon.setVisibility(View.VISIBLE);
        // Position 1 gets half the screen width and 150 dp of height, e.g. 540 px on a 1080 px
        // wide screen. The container's context must be an Activity.
        if (position == 1) {
            //瀑布流设置宽高
            Display display = ((Activity) holder.container.getContext()).getWindowManager().getDefaultDisplay();
            int width = display.getWidth();//获取屏幕宽度

            ViewGroup.LayoutParams params = holder.container.getLayoutParams();
            params.width = width / 2;
            params.height = ArmsUtils.dip2px(holder.itemView.getContext(), 150);
            holder.container.setLayoutParams(params);
        } else {
            // Other positions get the layout's own size back, since a recycled holder may still
            // carry position 1's params.
            ViewGroup.LayoutParams params = holder.container.getLayoutParams();
            params.width = holder.defaultWidth;
            params.height = holder.defaultHeight;
            holder.container.setLayoutParams(params);
        }
        String url;
        // With no image URL, the video URL becomes the thumbnail source and the container is made
        // visible. Rows with an image URL leave the container's visibility as it was.
        if (JsonUtils.isEmpty(data.getImgurl())) {
            url = data.getVideourl();
            holder.container.setVisibility(View.VISIBLE);
        } else {
            url = data.getImgurl();
        }

        ShareHelper.loadImage(holder.image, url, holder.itemView.getContext());

        holder.container.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View view) {

                if (mode == 1) {
                    Intent intent = new Intent(view.getContext(), DynamicDetilailsActivity.class);
                    // Both targets receive the video URL under the same key, DynamicPath.
                    intent.putExtra("DynamicPath", data.getVideourl());
                    ArmsUtils.startActivity(intent);

                } else if (mode == 0) {
                    Intent intent = new Intent(view.getContext(), CallVoiceDetailsActivity.class);
                    intent.putExtra("DynamicPath", data.getVideourl());
                    ArmsUtils.startActivity(intent);
                }

            }
        });
    }

    /**
     * Static, so it holds no reference to the adapter; the adapter's click listeners supply mode.
     */
    static class SwitchableWallpaperHolder extends RecyclerView.ViewHolder {
        ImageView image;
        RelativeLayout container;
        ImageView voiceIcon;
        int defaultWidth;
        int defaultHeight;


        public SwitchableWallpaperHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_wallpaper);
            container = itemView.findViewById(R.id.re_voice);
            voiceIcon = itemView.findViewById(R.id.img_voice);
            defaultWidth = container.getLayoutParams().width;
            defaultHeight = container.getLayoutParams().height;
        }
    }

}
