/*
 * Shows a feed of posts, each with the poster's round avatar, name, time, text, a picture, a share
 * icon and a star icon. Tapping the picture opens a detail screen with the whole DynamicBena, and
 * tapping share hands the picture url to ShareHelper. Tapping the star toggles the bean's isGood
 * flag, swaps the icon and reports the change through an OnStarClickListener. The star click
 * handler is attached only when a listener is already set at bind time, so setListener should be
 * called before data is shown.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.ShareHelper;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicBena;
import com.velvovan.wallpapermaster.mvp.ui.activity.PictureDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonalNewsAdapter extends DefaultAdapter<DynamicBena> {

    /**
     * While this is null, binding attaches no click handler to the star.
     */
    private OnStarClickListener listener;

    public PersonalNewsAdapter() {
        super(new ArrayList<DynamicBena>());
    }

    @Override
    public BaseHolder<DynamicBena> getHolder(View v, int viewType) {
        return new PersonalNewsHolder(v);
    }

    class PersonalNewsHolder extends BaseHolder<DynamicBena> {

        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.img_share)
        ImageView img_share;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.img_bg)
        RoundedImageView imgBg;
        @BindView(R.id.img_star)
        ImageView img_star;

        public PersonalNewsHolder(View view) {
            super(view);

        }

        @Override
        public void setData(final DynamicBena data, final int position) {

            // Avatar loads with a placeholder and a bitmap transform from the library class
            // CircleCrop.
            Glide.with(itemView).load(data.getHeadImg()).placeholder(R.drawable.v_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
            Glide.with(itemView).load(data.getImgurl()).placeholder(R.drawable.bg_my).into(imgBg);
            tvName.setText(data.getNickName());
            // Shows addtime, then three spaces, then date, on one line.
            tvDate.setText(data.getAddtime() + "   " + data.getDate());
            tvText.setText(data.getTxt());
            img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item view's context is cast to Activity, so the list must be inflated
                    // with an Activity context or this click throws ClassCastException.
                    ShareHelper.shareText(data.getImgurl(), (Activity) itemView.getContext());
                }
            });
            imgBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), PictureDetailsActivity.class);
                    intent.putExtra("DynamicBean", data);
                    ArmsUtils.startActivity(intent);
                }
            });

            // Any isGood other than 0 draws the filled star here, but the click handler below only
            // toggles the values 0 and 1.
            if (data.getIsGood() == 0) {
                Glide.with(itemView).load(R.drawable.icon_not_star).into(img_star);
            } else {
                Glide.with(itemView).load(R.drawable.icon_star).into(img_star);
            }

            if (listener != null) {
                img_star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data.getIsGood() == 0) {
                            data.setIsGood(1);
                            Glide.with(itemView).load(R.drawable.icon_star).into(img_star);
                            // The bean is updated locally first. The listener then gets the bean's
                            // id and the adapter position captured at bind time.
                            listener.onStarred(data.getId(), position);
                        } else if (data.getIsGood() == 1) {
                            data.setIsGood(0);
                            Glide.with(itemView).load(R.drawable.icon_not_star).into(img_star);
                            listener.onUnstarred(data.getId(), position);
                        }
                    }
                });

            }

        }
    }

    public void setListener(OnStarClickListener listener) {
        this.listener = listener;
    }

    /**
     * A different list causes the old one to be emptied before the new one takes its place. A null
     * list leaves the adapter empty, and passing the same list only triggers a refresh.
     */
    public void replaceData(List<DynamicBena> data) {

        if (data != mInfos) {
            mInfos.clear();
        }
        if (data != null) {
            mInfos = data;
        }
        notifyDataSetChanged();

    }

    public interface OnStarClickListener {

        void onStarred(int id, int position);

        void onUnstarred(int id, int position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dynamic;
    }
}
