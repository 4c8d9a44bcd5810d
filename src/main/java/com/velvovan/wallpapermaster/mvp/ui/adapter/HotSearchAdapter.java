/*
 * Shows SearchBean titles as a ranked list, with each row numbered from 1 by its position. The
 * first three rows get a 16sp rank number tinted with their own color. The other rows go back to
 * the size and color the holder captured from the layout when it was created. setData adopts the
 * caller's list and redraws all rows.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.SearchBean;

import java.util.ArrayList;
import java.util.List;

public class HotSearchAdapter extends DefaultAdapter<SearchBean> {

    /**
     * Color resources for ranks 1, 2 and 3, indexed by positions 0 to 2.
     */
    int[] colors = new int[]{R.color.c_FE2B08, R.color.c_FD9345, R.color.c_FFE157};


    public HotSearchAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseHolder<SearchBean> getHolder(View v, int viewType) {
        return new HotSearchHolder(v);
    }

    public void setData(List<SearchBean> mInfos) {
        // Skipped when the adapter's own list is passed back, so it is not emptied just before
        // being reassigned.
        if (this.mInfos != mInfos) {
            this.mInfos.clear();
        }
        if (mInfos != null) {
            this.mInfos = mInfos;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_hot_search;
    }

    class HotSearchHolder extends BaseHolder<SearchBean> {

        @BindView(R.id.tv_Symbol)
        TextView tvSymbol;
        @BindView(R.id.tv_searchText)
        TextView tvSearchText;

        private ColorStateList defaultColors;
        private float defaultSize;

        public HotSearchHolder(View itemView) {
            super(itemView);
            // Captured once per holder, before any setData call restyles tvSymbol, so these are
            // the layout's own color and its size in pixels. tvSymbol must already be bound when
            // super returns.
            defaultColors = tvSymbol.getTextColors();
            defaultSize = tvSymbol.getTextSize();
        }

        @Override
        public void setData(SearchBean bean, int position) {
            tvSearchText.setText(bean.getTitle());
            // Rows beyond the third restore the layout's size and color, so a recycled view
            // does not keep top-three styling.
            if (position < 3) {
                tvSymbol.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                // getTextSize gives pixels, so the size is restored with COMPLEX_UNIT_PX rather
                // than SP.
                tvSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize);
                tvSymbol.setTextColor(defaultColors);
            }
            if (position == 0) {
                tvSymbol.setTextColor(itemView.getResources().getColor(colors[0]));
            }
            if (position == 1) {
                tvSymbol.setTextColor(itemView.getResources().getColor(colors[1]));
            }
            if (position == 2) {
                tvSymbol.setTextColor(itemView.getResources().getColor(colors[2]));
            }
            // Ranks are 1-based: position 0 shows "1" and position 4 shows "5".
            tvSymbol.setText((position + 1) + "");
        }
    }
}
