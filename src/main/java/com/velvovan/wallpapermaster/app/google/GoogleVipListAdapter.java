/*
 * RecyclerView adapter that lists Play products as price rows and highlights the chosen one.
 * Current holds the selected position and starts at -1, meaning none. setCurrent redraws both the
 * old and the new row. Each row's click reports its position through SelectMoney, so the caller
 * decides whether to call setCurrent.
 */
package com.velvovan.wallpapermaster.app.google;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.billingclient.api.ProductDetails;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.wallpapermaster.R;

import java.util.ArrayList;
import java.util.List;

public class GoogleVipListAdapter extends DefaultAdapter<ProductDetails> {
    SelectMoney selectMoney;

    public interface SelectMoney {
        void onClick(int position);
    }

    public int getCurrent() {
        return Current;
    }

    public void setSelectMoney(SelectMoney selectMoney) {
        this.selectMoney = selectMoney;
    }

    private int Current = -1;

    public void setCurrent(int current) {
        // The old row is refreshed before the index changes, so it loses its highlight.
        notifyItemChanged(Current);
        Current = current;
        notifyItemChanged(current);
    }

    public GoogleVipListAdapter() {
        super(new ArrayList<>());
    }

    /**
     * A null list leaves the adapter empty, because the old list is cleared first. Otherwise the
     * given list object is used as it is.
     */
    public void setdata(List<ProductDetails> mInfos) {
        this.mInfos.clear();
        if (mInfos != null)
            this.mInfos = mInfos;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<ProductDetails> getHolder(View v, int viewType) {
        return new VipListHoler(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_vip_price;
    }

    class VipListHoler extends BaseHolder<ProductDetails> {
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
        public void setData(ProductDetails data, int position) {

            tv_day.setText(data.getTitle());

            // Reads the one-time purchase price, which matches the in-app products queried by
            // BillingWrapper.
            tv_price.setText(data.getOneTimePurchaseOfferDetails().getFormattedPrice());

            if (Current == position) {
                ll_bg.setBackgroundResource(R.drawable.bg_vip_select);
            } else {
                ll_bg.setBackgroundResource(R.drawable.rect_f4f4f4_8);

            }
            ll_bg.setOnClickListener(view -> {
                // setSelectMoney must be called before a row is clicked.
                selectMoney.onClick(position);
            });
        }
    }
}
