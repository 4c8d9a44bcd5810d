/*
 * Feeds a RecyclerView with wallpaper images from a list of HomeImgBean, optionally preceded by
 * one header view at adapter position 0. When a header is set, each adapter position is one ahead
 * of its list index: getItemCount adds one, getItemViewType gives position 0 type 0, and
 * getDataPosition subtracts one before any list lookup. Each image cell loads its URL with Glide
 * and, on tap, opens WallpaperDetailsActivity with that item's URL and id. Under a staggered grid,
 * onViewAttachedToWindow makes whatever sits at layout position 0 span every column.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class WallpaperAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list owned by the adapter; addItems and setItems copy elements in with addAll, so
     * later changes to a caller's list do not reach it.
     */
    private List<HomeImgBean> items = new ArrayList<>();

    private View headerView;


    /**
     * Appends to the end; a null or empty argument is ignored and triggers no refresh.
     */
    public void addItems(List<HomeImgBean> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the whole content; a null or empty argument leaves the list cleared and still
     * refreshes, so the grid empties.
     */
    public void setItems(List<HomeImgBean> items) {
        this.items.clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The header takes one extra slot, e.g. 10 images with a header gives 11 positions and 10
        // without.
        if (headerView == null) {
            return items.size();
        } else {
            return items.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            return 1;
        }

        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.d("WallpaperWaterfall", "onBindViewHolder: ");
        // Header holders (type 0) are skipped, since their view is supplied whole by
        // setHeaderView.
        if (holder.getItemViewType() != 0) {
            // Turns the holder's layout position into a list index, e.g. layout position 3 with a
            // header maps to items index 2.
            position = getDataPosition(holder);
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

            // List index 1 is sized to half the display width and 150dp tall; every other cell is
            // reset to the sizes captured when its holder was inflated, so a recycled holder that
            // once showed index 1 does not keep that size.
            if (position == 1) {
                //宽度
                WindowManager wm = (WindowManager) ((Activity) imageViewHolder.imageView.getContext()).getWindowManager();

                int width = wm.getDefaultDisplay().getWidth();
                ViewGroup.LayoutParams layout = imageViewHolder.imageView.getLayoutParams();
                layout.width = width / 2;
                layout.height = ArmsUtils.dip2px(holder.itemView.getContext(), 150);
                imageViewHolder.imageView.setLayoutParams(layout);
            } else {
                ViewGroup.LayoutParams layout = imageViewHolder.imageView.getLayoutParams();
                layout.width = imageViewHolder.defaultWidth;
                layout.height = imageViewHolder.defaultHeight;
                imageViewHolder.imageView.setLayoutParams(layout);
            }

            // The placeholder drawable shows in the cell until Glide finishes loading the URL.
            Glide.with(holder.itemView.getContext())
                    .load(items.get(position).getImgurl())
                    .placeholder(R.drawable.bg_my)
                    .into(imageViewHolder.imageView);

            // Effectively final copy for the lambda; the listener reads items at click time, so it
            // uses whatever the list holds at that index when tapped.
            int finalPosition = position;
            imageViewHolder.imageView.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), WallpaperDetailsActivity.class);
                intent.putExtra("pathUrl", items.get(finalPosition).getImgurl());
                intent.putExtra("PATH_ID", items.get(finalPosition).getId());
                ArmsUtils.startActivity(intent);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a header, every type 0 holder wraps the same headerView instance; without one, all
        // holders are inflated image cells.
        if (viewType == 0 && headerView != null)
            return new HeaderViewHolder(getHeaderView());
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The instanceof test also rejects null, so under other layout managers nothing changes.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Uses layout position rather than list index, so the first slot spans the full width
        // whether it is the header or, without one, the first image.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(holder.getLayoutPosition() == 0);
        }
    }

    /**
     * Holds one image cell; defaultWidth and defaultHeight are read from the inflated layout
     * params before any binding changes them, which is what lets onBindViewHolder restore them.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        int defaultWidth;
        int defaultHeight;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_wallpaper);
            defaultWidth = imageView.getLayoutParams().width;
            defaultHeight = imageView.getLayoutParams().height;
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Adding or removing the header shifts the count and every position mapping, but no refresh is
     * triggered here.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    /**
     * Index into items for a holder; without a header it is the layout position unchanged.
     */
    public int getDataPosition(RecyclerView.ViewHolder holder) {
        int layoutPosition = holder.getLayoutPosition();
        if (headerView != null) {
            layoutPosition = layoutPosition - 1;
        }
        return layoutPosition;
    }
}
