/*
 * Lists GoodsBean entries as item_goodlist rows, each showing a circular avatar, a picture, the
 * nickname and the time added. replaceData adopts the caller's list and redraws all rows. Each
 * holder loads both images through Glide and shows icon_head in both places while they load.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodListAdapter extends DefaultAdapter<GoodsBean> {


    public GoodListAdapter() {
        super(new ArrayList<>());
    }

    public void replaceData(List<GoodsBean> mInfos) {
        // Skipped when the adapter's own list is passed back, so a refresh with that list does not
        // wipe it just before it is reassigned.
        if (this.mInfos != mInfos) {
            this.mInfos.clear();
        }
        // The caller's list is kept, not copied; null leaves the adapter with its old list, which
        // was emptied above.
        if (mInfos != null) {
            this.mInfos = mInfos;
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<GoodsBean> getHolder(View v, int viewType) {
        return new GoodListHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_goodlist;
    }

    class GoodListHolder extends BaseHolder<GoodsBean> {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.img_picture)
        ImageView imgPicture;

        public GoodListHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(GoodsBean bean, int position) {
            Glide.with(itemView.getContext())
                    .load(bean.getHeadImg())
                    .placeholder(R.drawable.icon_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imgHead);
            Glide.with(itemView.getContext())
                    .load(bean.getImgurl())
                    .placeholder(R.drawable.icon_head)
                    .into(imgPicture);
            tvName.setText(bean.getNickName());
            tvDate.setText(bean.getAddtime());
        }
    }
}
