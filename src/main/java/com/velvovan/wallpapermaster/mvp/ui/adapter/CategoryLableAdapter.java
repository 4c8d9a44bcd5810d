/*
 * Single-choice category list. setData loads ImgBean entries and marks the first one. Tapping a
 * title moves the mark and reports that entry's id to an optional listener. selectedPosition and
 * the box flags on the beans must agree: only the entry at selectedPosition has its flag set, and
 * each row shows its marker image from that flag.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryLableAdapter extends DefaultAdapter<ImgBean> {
    /**
     * Holds the index of the marked entry. The click handler clears the flag at this index, so it
     * must stay within the list.
     */
    private int selectedPosition = 0;
    private OnCategoryClickListener listener;

    public CategoryLableAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseHolder<ImgBean> getHolder(View v, int viewType) {
        return new CategoryLableHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_category;
    }

    /**
     * 刷新数据
     * @param mInfos
     */
    public void setData(List<ImgBean> mInfos){
        this.mInfos.clear();
        if (mInfos != null) {
            this.mInfos = mInfos;
        }
        // selectedPosition is reset here, so it matches the first entry marked below.
        selectedPosition = 0;
        if (!this.mInfos.isEmpty()) {
            // When the list is empty, nothing is marked, yet selectedPosition stays 0.
            this.mInfos.get(0).setBox(true);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    class CategoryLableHolder extends BaseHolder<ImgBean> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_title)
        ImageView img_title;
        public CategoryLableHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(ImgBean bean, int position) {
            tvTitle.setText(bean.getTitle());
            if (bean.isBox()){
                img_title.setVisibility(View.VISIBLE);
            }else {
                img_title.setVisibility(View.GONE);
            }
            // The listener is set again on every bind, so it captures this bean and the position
            // it was bound at.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: entry 0 is marked and row 2 is tapped. Entry 0's flag becomes false
                    // and entry 2's becomes true, rows 0 and 2 are redrawn, selectedPosition
                    // becomes 2, and the listener gets entry 2's id. Tapping the row that is
                    // already marked changes nothing and reports nothing.
                    if (selectedPosition != position) {
                        mInfos.get(selectedPosition).setBox(false);
                        mInfos.get(position).setBox(true);
                        notifyItemChanged(selectedPosition);
                        notifyItemChanged(position);
                        selectedPosition = position;
                        if (listener != null) {
                            listener.onClick(bean.getId());
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives the id of the newly chosen ImgBean.
     */
    public interface OnCategoryClickListener {
        void onClick(int id);
    }
}
