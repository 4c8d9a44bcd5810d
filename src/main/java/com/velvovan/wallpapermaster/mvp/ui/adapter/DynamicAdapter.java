/*
 * Shows a feed of posts in a RecyclerView, one item_dynamic row per DynamicBena, with avatar,
 * picture, name, time and text. replaceData and addData swap or extend the backing list and redraw
 * every row. Each row sends taps to login when UserPrefs has no account, and otherwise to the
 * picture detail or the author's page. The share icon hands the image URL to ShareHelper. A star
 * tap flips the bean's isGood flag and icon at once, then reports the item id and position to the
 * OnStarClickListener given to setListener.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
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
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicBena;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.PersonalNewsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.PictureDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends DefaultAdapter<DynamicBena> {

    /**
     * Receives star and unstar events; a row bound while this is still null gets no click handler
     * on its star icon.
     */
    private OnStarClickListener listener;


    public DynamicAdapter() {
        super(new ArrayList<>());
    }

    /**
     * Empties the current list, then adopts the caller's list itself rather than a copy; with null
     * the adapter keeps the now emptied list.
     */
    public void replaceData(List<DynamicBena> mInfos) {
        this.mInfos.clear();
        if (mInfos != null) {
            this.mInfos = mInfos;
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<DynamicBena> getHolder(View v, int viewType) {
        return new DynamicHolder(v);
    }


    public void setListener(OnStarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends in place and redraws every row; a null list only triggers the redraw.
     */
    public void addData(List<DynamicBena> list) {
        if (list != null) {
            mInfos.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dynamic;
    }

    class DynamicHolder extends BaseHolder<DynamicBena> {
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

        public DynamicHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(DynamicBena bean, int position) {
            Glide.with(itemView)
                    .load(bean.getHeadImg())
                    .placeholder(R.drawable.v_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imgHead);
            Glide.with(itemView).load(bean.getImgurl()).placeholder(R.drawable.bg_my).into(imgBg);
            Log.d(TAG, "setData: " + bean.getImgurl());
            tvName.setText(bean.getNickName());
            // The two values are joined by three spaces, so "a" and "b" show as "a   b".
            tvDate.setText(bean.getAddtime() + "   " + bean.getDate());
            tvText.setText(bean.getTxt());
            imgBg.setOnClickListener(v -> {

                if (UserPrefs.getAccount() == null) {
                    ArmsUtils.startActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(v.getContext(), PictureDetailsActivity.class);
                    // The whole bean travels as an extra, so DynamicBena has to be a type that
                    // putExtra accepts (Serializable or Parcelable).
                    intent.putExtra("DynamicBean", bean);
                    ArmsUtils.startActivity(intent);
                }

            });
            // The item view's context is cast to Activity, so the list must be shown inside an
            // Activity.
            img_share.setOnClickListener(v -> ShareHelper.shareText(bean.getImgurl(), (Activity) itemView.getContext()));
            imgHead.setOnClickListener(view -> {
                if (UserPrefs.getAccount() == null) {
                    ArmsUtils.startActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(view.getContext(), PersonalNewsActivity.class);
                    intent.putExtra("Account", bean.getAccount());
                    ArmsUtils.startActivity(intent);
                }
            });
            // isGood 0 shows the empty star; any other value shows the filled one.
            if (bean.getIsGood() == 0) {
                Glide.with(itemView).load(R.drawable.icon_not_star).into(img_star);
            } else {
                Glide.with(itemView).load(R.drawable.icon_star).into(img_star);
            }
            if (listener != null) {
                img_star.setOnClickListener(v -> {
                    if (UserPrefs.getAccount() == null) {
                        ArmsUtils.startActivity(LoginActivity.class);
                    } else {
                        // The bean and icon change before the listener is told, so the row
                        // reflects the tap at once. position is the value captured when this row
                        // was bound. A value other than 0 or 1 matches neither branch, so the tap
                        // does nothing.
                        if (bean.getIsGood() == 0) {
                            bean.setIsGood(1);
                            Glide.with(itemView).load(R.drawable.icon_star).into(img_star);
                            listener.onStar(bean.getId(), position);
                        } else if (bean.getIsGood() == 1) {
                            bean.setIsGood(0);
                            Glide.with(itemView).load(R.drawable.icon_not_star).into(img_star);
                            listener.onUnstar(bean.getId(), position);
                        }

                    }
                });
            }
        }
    }

    /**
     * Called after a star tap has already updated the bean; id is the item's id and position its
     * adapter position at bind time.
     */
    public interface OnStarClickListener {
        void onStar(int id, int position);

        void onUnstar(int id, int position);
    }


}
