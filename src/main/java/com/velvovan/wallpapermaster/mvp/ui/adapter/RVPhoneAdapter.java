/*
 * Lists phone number strings, each with a delete icon that removes that entry from the adapter's
 * list and redraws it. addPhone appends a number and creates a new list first whenever
 * DataUtils.isEmpty reports the current one as empty.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class RVPhoneAdapter extends DefaultAdapter<String> {

    public RVPhoneAdapter(List<String> infos) {
        super(infos);
    }

    public void addPhone(String phone) {
        if (DataUtils.isEmpty(mInfos)) {
            mInfos = new ArrayList<>();
        }
        mInfos.add(phone);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new PHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_rv_phone;
    }

    class PHolder extends BaseHolder<String> {
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.img_del)
        ImageView imgDel;

        public PHolder(View view) {
            super(view);
            ArmsUtils.obtainAppComponentFromContext(view.getContext());
        }

        @Override
        public void setData(String data, final int position) {
            // Items that fail DataUtils.isValid get no text and no delete handler set in this
            // call.
            if (DataUtils.isValid(data)) {
                tvPhone.setText(data);
                imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes by the position captured when the item was bound, then redraws
                        // the whole list so the remaining items are rebound with their new
                        // positions.
                        getInfos().remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

}
