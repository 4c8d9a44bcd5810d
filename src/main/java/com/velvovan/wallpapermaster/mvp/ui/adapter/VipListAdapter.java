/*
 * Lists VIP price options, keeps at most one of them selected and tells an optional listener the
 * chosen price. The selection is stored twice: as the index in selected and as the box flag on
 * each VipBean. setData turns that flag into the highlighted or plain background. A tap updates
 * both and refreshes only the rows that changed.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.VipBean;

import java.util.ArrayList;
import java.util.List;

public class VipListAdapter extends DefaultAdapter<VipBean> {

    /**
     * Index into mInfos of the chosen option; -1 means nothing is chosen yet.
     */
    private int selected = -1;

    public int getCurrent() {
        return selected;
    }

    public VipListAdapter() {
        super(new ArrayList<>());

    }

    @Override
    public BaseHolder<VipBean> getHolder(View v, int viewType) {
        return new VipListHoler(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_vip_price;
    }

    class VipListHoler extends BaseHolder<VipBean> {
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;

        public VipListHoler(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(VipBean data, int position) {
            tv_day.setText(data.getMark());
            // The price is prefixed with the currency sign written as the escape U+FFE5.
            tv_price.setText("\uffe5" + data.getPrice());

            // Reading the bean's flag rather than holder state keeps the highlight right when
            // holders are recycled.
            if (data.isBox()) {
                ll_bg.setBackgroundResource(R.drawable.bg_vip_select);
            } else {
                ll_bg.setBackgroundResource(R.drawable.rect_f4f4f4_8);
            }

            ll_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // First choice: mark this bean, redraw its row and report its price.
                    if (selected == -1) {
                        selected = position;
                        data.setBox(true);
                        notifyItemChanged(position);

                        if (getPriceListener() != null)
                            getPriceListener().onPriceSelected((float) data.getPrice());
                    } else {
                        // Tapping the row already chosen changes nothing, so a choice can't be
                        // cleared by tapping it again. Example: with 2 chosen, tapping 0 clears
                        // item 2's flag, sets item 0's, redraws both and makes selected 0.
                        if (selected != position) {
                            mInfos.get(selected).setBox(false);
                            mInfos.get(position).setBox(true);
                            notifyItemChanged(selected);
                            notifyItemChanged(position);
                            selected = position;
                            if (getPriceListener() != null)
                                getPriceListener().onPriceSelected((float) data.getPrice());

                        }

                    }
                }
            });
        }
    }

    /**
     * Empties the current list, then adopts the given list object itself. With null, the adapter
     * keeps the emptied list.
     */
    public void setdata(List<VipBean> list) {
        this.mInfos.clear();
        if (list != null) {
            this.mInfos = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Optional; both places that report a price check it for null first.
     */
    private OnPriceSelectListener priceListener;

    public OnPriceSelectListener getPriceListener() {
        return priceListener;
    }

    public void setPriceListener(OnPriceSelectListener priceListener) {
        this.priceListener = priceListener;
    }

    public interface OnPriceSelectListener {
        void onPriceSelected(float priceSelected);
    }
}
