/*
 * Shows search results as a grid of images and videos. A HomeImgBean with a null image url is
 * treated as a video: its video url is loaded as the thumbnail, a marker icon is shown, and a tap
 * opens the video screen. Otherwise the image loads and a tap opens the wallpaper screen with its
 * url and id. appendData adds pages to the list, replaceData starts it over, and both refresh the
 * whole list.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicDetilailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends DefaultAdapter<HomeImgBean> {

    public SearchResultAdapter() {
        super(new ArrayList<HomeImgBean>());
    }

    public void appendData(List<HomeImgBean> data) {
        if (null != data && data.size() > 0) {
            mInfos.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void replaceData(List<HomeImgBean> data) {
        // The list is cleared even when data is null or empty, so an empty result leaves it blank.
        // Copying with addAll keeps the adapter's own list separate from the caller's.
        mInfos.clear();
        if (null != data && data.size() > 0) {
            mInfos.addAll(data);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getLayoutId (int viewType) {
        return R.layout.item_dynamicwallpaper;
    }
    @Override
    public BaseHolder<HomeImgBean> getHolder(View v, int viewType) {
        return new SearchResultHolder( v );
    }

    class SearchResultHolder extends BaseHolder<HomeImgBean> {

        @BindView(R.id.img_wallpaper)
        RoundedImageView imgWallpaper;
        @BindView(R.id.img_voice)
        ImageView imgVoice;
        @BindView(R.id.re_voice)
        RelativeLayout reVoice;
        /**
         * Size of reVoice as set in the layout. It is saved once so that rebinding can undo the
         * enlarged size given to position 1.
         */
        private int mDefaultWidth;
        private int mDefaultHeight;

        public SearchResultHolder(View itemView) {
            super( itemView );
            mDefaultWidth = reVoice.getLayoutParams().width;
            mDefaultHeight = reVoice.getLayoutParams().height;
        }

        @Override
        public void setData(final  HomeImgBean item, int position) {
            // The item at position 1 is resized to half the screen width and 150 dp high; on a
            // 1080-pixel-wide display, for example, it becomes 540 pixels wide. Every other
            // position is reset to the saved size, because recycled holders can arrive still
            // carrying the enlarged params.
            if (position == 1) {
                // The context is cast to Activity to reach its window manager, so the list must be
                // inflated with an Activity context.
                int width = ((Activity) reVoice.getContext()).getWindowManager().getDefaultDisplay().getWidth();
                ViewGroup.LayoutParams layoutParams = reVoice.getLayoutParams();
                layoutParams.width = width / 2;
                layoutParams.height = ArmsUtils.dip2px(itemView.getContext(), 150);
                reVoice.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams defaultParams = reVoice.getLayoutParams();
                defaultParams.width = mDefaultWidth;
                defaultParams.height = mDefaultHeight;
                reVoice.setLayoutParams(defaultParams);
            }
            // Only a null image url selects the video branch; an empty string still goes to the
            // image branch.
            if (item.getImgurl() ==null){
                imgVoice.setVisibility(View.VISIBLE);
                Glide.with(itemView).load(item.getVideourl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_my).into(imgWallpaper);
                imgWallpaper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), DynamicDetilailsActivity.class);
                        intent.putExtra("DynamicPath", item.getVideourl());
                        ArmsUtils.startActivity(intent);
                    }
                });

            }else {
                imgVoice.setVisibility(View.GONE);
                Glide.with(itemView).load(item.getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_my).into(imgWallpaper);
                imgWallpaper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), WallpaperDetailsActivity.class);
                        intent.putExtra("pathUrl", item.getImgurl());
                        intent.putExtra("PATH_ID", item.getId());
                        ArmsUtils.startActivity(intent);
                    }
                });
            }




        }
    }
}
