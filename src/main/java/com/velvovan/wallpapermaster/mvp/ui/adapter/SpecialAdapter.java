/*
 * Shows the user's topics as a list of cards, each with an image loaded from its url and a title.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 我的专题适配器
 */

public class SpecialAdapter extends DefaultAdapter<ImgBean> {

    public SpecialAdapter() {
        super(new ArrayList<ImgBean>());
    }

    @Override
    public BaseHolder<ImgBean> getHolder(View v, int viewType) {
        return new SpecialHolder( v );
    }

    /**
     * Empties the current list, then keeps the passed list by reference. A null argument therefore
     * leaves the adapter empty, and later changes to the passed list show up after the next
     * refresh.
     */
    public void setData(List<ImgBean> data){
        mInfos.clear();
        if (data != null) {
            mInfos = data;
        }
        notifyDataSetChanged();
    }

    /**
     * Holder for one topic card. Its image and title fields are filled by the binding class before
     * setData uses them.
     */
    class SpecialHolder extends BaseHolder<ImgBean> {

        @BindView(R.id.img_wallpaper)
        RoundedImageView imgWallpaper;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public SpecialHolder(View itemView) {
            super( itemView );
        }

        @Override
        public void setData(ImgBean data, int position) {
            Glide.with(itemView).load(data.getImgurl() ).into(imgWallpaper);
            tvTitle.setText(data.getTitle());

        }
    }

    @Override
    public int getLayoutId (int viewType) {
        return R.layout.item_special;
    }
}
