/*
 * Feeds AnAssociationBean items into a banner carousel. onCreateHolder inflates
 * item_anassociation, and the holder looks up its image and two text views once. onBindView then
 * fills those views for each page and makes the image open the details screen. The bean bound to a
 * page goes whole to AnAssociationDetailsActivity as an intent extra.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.AnAssociationBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.AnAssociationDetailsActivity;

import java.util.List;

public class AnAssociationBannerAdapter extends BannerAdapter<AnAssociationBean, AnAssociationBannerAdapter.AnAssociationHolder> {


    public AnAssociationBannerAdapter(List<AnAssociationBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(AnAssociationHolder holder, final AnAssociationBean data, int position, int size) {
        Glide.with(holder.itemView).load(data.getImgurl()).into(holder.image);
        holder.remark.setText(data.getRemark());
        // Logs the title TextView object itself, not its text.
        LogUtils.debugInfo("ImageTitleNumAdapter", "onBindView: " + holder.title);
        // Concatenating with an empty string turns the title into text, so a null title shows as
        // the word null.
        holder.title.setText("" + data.getTitle());

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(holder.itemView.getContext(), AnAssociationDetailsActivity.class);
                // The bean is stored under the key AnAssociationBean, and the receiving screen can
                // find it only under that exact key.
                intent.putExtra("AnAssociationBean", data);
                ArmsUtils.startActivity(intent);


            }
        });

    }

    @Override
    public AnAssociationHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_anassociation, parent, false);
        return new AnAssociationHolder(view);
    }

    /**
     * Caches the three child views so that binding a page doesn't repeat findViewById.
     */
    class AnAssociationHolder extends RecyclerView.ViewHolder {
        RoundedImageView image;
        TextView remark;
        TextView title;

        public AnAssociationHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_title);
            remark = itemView.findViewById(R.id.tv_remark);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
