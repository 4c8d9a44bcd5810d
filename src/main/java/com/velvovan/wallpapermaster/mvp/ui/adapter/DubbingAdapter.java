/*
 * List adapter for DubbingBean rows in the item_dubbing layout. setData replaces the list and
 * redraws. Each holder loads the bean's image with Glide and shows its text and name.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.DubbingBean;

import java.util.ArrayList;
import java.util.List;

public class DubbingAdapter extends DefaultAdapter<DubbingBean> {
    public DubbingAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseHolder<DubbingBean> getHolder(View v, int viewType) {
        return new DubbingHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dubbing;
    }

    /**
     * 刷新
     * @param mInfos
     */
    public void setData(List<DubbingBean> mInfos){
        // Clearing first means a null argument leaves the list empty.
        this.mInfos.clear();
        if (mInfos != null) {
            this.mInfos = mInfos;
        }
        notifyDataSetChanged();

    }


    class DubbingHolder extends BaseHolder<DubbingBean> {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tv_name;
        public DubbingHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(DubbingBean bean, int position) {
            // No placeholder is set, so the image view stays empty until the load finishes.
            Glide.with(itemView).load(bean.getImgUrl()).into(imgHead);
            tvTitle.setText(bean.getText());
            tv_name.setText(bean.getName());
        }
    }
}
