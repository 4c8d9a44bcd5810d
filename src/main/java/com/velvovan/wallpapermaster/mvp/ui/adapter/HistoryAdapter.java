/*
 * Shows a list of plain strings, one item_history row each, with each string placed in the row's
 * title view. setData replaces the backing list and redraws all rows.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.wallpapermaster.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends DefaultAdapter<String> {

    public HistoryAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new HistoryHolder(v);
    }

    /**
     * A non-null list is adopted as is, without a copy; null empties the current list instead, so
     * nothing is shown.
     */
    public void setData(List<String> mInfos) {
        if (mInfos != null) {
            this.mInfos = mInfos;
        } else {
            this.mInfos.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_history;
    }

    class HistoryHolder extends BaseHolder<String> {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public HistoryHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(String bean, int position) {
            tvTitle.setText(bean);
        }
    }
}
