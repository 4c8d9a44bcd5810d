/*
 * Row holder that shows one AnAssociationBean. Its three view fields are filled by the matching
 * _ViewBinding class. setData loads the bean's image URL into the rounded image through Glide,
 * then copies the remark and the title into the two text views.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.AnAssociationBean;

class AnAssociationAdapter$AnAssociationHolder extends BaseHolder<AnAssociationBean> {
    @BindView(R.id.img_title)
    RoundedImageView imgTitle;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    protected AnAssociationAdapter$AnAssociationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(AnAssociationBean data, int position) {
        // Glide ties the request to itemView, and into() replaces any earlier request on the same
        // image, so a recycled row never shows the previous bean's picture after the load
        // completes.
        Glide.with(itemView).load(data.getImgurl()).into(imgTitle);
        tvRemark.setText(data.getRemark());
        tvTitle.setText(data.getTitle());
    }
}
