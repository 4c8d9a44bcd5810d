/*
 * List adapter for FollowBean rows in the item_attention layout. setData swaps in the caller's
 * list and redraws. Each AttentionHolder shows a round avatar, the nickname and a remark, which
 * falls back to a fixed string when empty.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.text.TextUtils;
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
import com.velvovan.wallpapermaster.mvp.model.entity.FollowBean;

import java.util.ArrayList;
import java.util.List;

public class AttentionAdapter extends DefaultAdapter<FollowBean> {

    public AttentionAdapter() {
        // The adapter starts with an empty mutable list, so the clear() in setData always has a
        // list to work on.
        super(new ArrayList<>());
    }

    @Override
    public BaseHolder<FollowBean> getHolder(View v, int viewType) {
        return new AttentionHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_attention;
    }

    /**
     * 刷新数据
     *
     * @param mInfos
     */
    public void setData(List<FollowBean> mInfos) {
        // The old list is cleared before it is replaced by a different list, so a null argument
        // leaves the adapter empty.
        if (mInfos != this.mInfos) {
            this.mInfos.clear();
        }
        if (mInfos != null) {
            // The caller's list object is kept as is. Later changes to it appear after the next
            // notify.
            this.mInfos = mInfos;
        }
        notifyDataSetChanged();
    }

    class AttentionHolder extends BaseHolder<FollowBean> {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        public AttentionHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(FollowBean bean, int position) {
            // The icon_head placeholder shows until the image loads. The CircleCrop transform
            // crops the avatar to a circle.
            Glide.with(itemView)
                    .load(bean.getImgUrl())
                    .placeholder(R.drawable.icon_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imgHead);
            tvName.setText(bean.getNickName());
            // TextUtils.isEmpty is true for null as well as "", so both show the no_sign text.
            if (TextUtils.isEmpty(bean.getRemark())) {
                tvRemark.setText(R.string.no_sign);
            } else {
                tvRemark.setText(bean.getRemark());
            }

        }
    }
}
