/*
 * Shows WallpaperTitleBean entries as titled icons from item_img. Each row sets its text and
 * places a drawable, looked up from the bean's resource ID, as the text's top compound drawable.
 * setdata replaces the backing list and redraws all rows.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.WallpaperTitleBean;

import java.util.ArrayList;
import java.util.List;

public class WallpaperTitleAdapter extends DefaultAdapter<WallpaperTitleBean> {
    public WallpaperTitleAdapter() {
        super(new ArrayList<>());
    }

    class WallpaperTitleHolder extends BaseHolder<WallpaperTitleBean> {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public WallpaperTitleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(WallpaperTitleBean data, int position) {
            tvTitle.setText(data.getTitle());
            // getImg must return a drawable resource ID; an unknown ID makes getDrawable throw
            // Resources.NotFoundException.
            Drawable drawable = itemView.getResources().getDrawable(data.getImg());
            //图标显示在文字上方
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        }
    }

    @Override
    public BaseHolder<WallpaperTitleBean> getHolder(View v, int viewType) {
        return new WallpaperTitleHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_img;
    }

    /**
     * Clears the old list only when a different list arrives, then uses the given list object as
     * it is. Passing null leaves the adapter with an empty list.
     */
    public void setdata(List<WallpaperTitleBean> list) {
        if (list != this.mInfos) {
            this.mInfos.clear();
        }
        if (list != null) {
            this.mInfos = list;
        }
        notifyDataSetChanged();
    }
}
