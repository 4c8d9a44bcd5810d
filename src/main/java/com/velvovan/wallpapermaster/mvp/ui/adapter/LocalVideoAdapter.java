/*
 * Shows downloaded files (DownloadBean) as my_dynamicwallpaper rows, each with a preview and, in
 * edit mode, a selection button. A tap on the button flips the bean's choice flag and redraws that
 * row; deleteChoices then deletes each chosen file and drops it from the list. A tap on the row
 * opens LocalVideoDetailsActivity when type is 1, and otherwise follows an ARouter route; both
 * carry the file path. setEditMode, setCurrent and clearChoices do not redraw, so callers refresh
 * the list themselves.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.FileUtils;
import com.velvovan.wallpapermaster.mvp.model.entity.DownloadBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.LocalVideoDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocalVideoAdapter extends DefaultAdapter<DownloadBean> {

    private boolean editMode;
    /**
     * Picks where a row tap goes: 1 opens LocalVideoDetailsActivity and any other value uses the
     * ARouter route. It is read at tap time, so setCurrent takes effect without a rebind.
     */
    int type = 1;


    public LocalVideoAdapter() {
        super(new ArrayList<>());
    }

    /**
     * Only resets the flags; nothing is redrawn, so a notify call must follow before the buttons
     * update.
     */
    public void clearChoices() {
        for (int i = 0; i < mInfos.size(); i++) {
            if (mInfos.get(i).isChoice()) mInfos.get(i).setChoice(false);
        }
    }

    @Override
    public BaseHolder<DownloadBean> getHolder(View v, int viewType) {
        return new MyItemHolder(v);
    }

    public void setCurrent(int type) {
        this.type = type;
    }

    /**
     * The caller's list is kept, not copied; null leaves a fresh empty list.
     */
    public void setData(List<DownloadBean> mInfos) {
        this.mInfos = new ArrayList<>();
        if (mInfos != null) {
            this.mInfos = mInfos;
        }
        notifyDataSetChanged();
    }

    public void setEditMode(boolean isEdit) {
        this.editMode = isEdit;
    }

    public void deleteChoices() {
        // Removal goes through the iterator, since removing from mInfos inside the loop would
        // throw ConcurrentModificationException. Each file is deleted before its entry leaves the
        // list.
        Iterator<DownloadBean> data = mInfos.iterator();

        while (data.hasNext()) {
            DownloadBean item = data.next();
            if (item.isChoice()) {
                FileUtils.deleteFile(item.getPath());
                data.remove();
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.my_dynamicwallpaper;
    }


    class MyItemHolder extends BaseHolder<DownloadBean> {

        @BindView(R.id.img_wallpaper)
        RoundedImageView imgWallpaper;
        @BindView(R.id.re_voice)
        RelativeLayout reVoice;
        @BindView(R.id.rb_collect)
        RadioButton rb_collect;

        public MyItemHolder(View itemView) {
            super(itemView);
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(DownloadBean bean, int position) {

            Glide.with(itemView).load(bean.getPath()).into(imgWallpaper);

            // editMode is read at bind time, so after setEditMode the rows must be redrawn to show
            // or hide the buttons.
            rb_collect.setVisibility(editMode ? View.VISIBLE : View.GONE);
            rb_collect.setChecked(bean.isChoice());
            rb_collect.setOnClickListener(view -> {
                bean.setChoice(!bean.isChoice());

                // Uses the position captured at bind time; the redraw makes setChecked show the
                // flipped flag.
                notifyItemChanged(position);
                Log.d(TAG, "onCheckedChanged: ");
            });

            reVoice.setOnClickListener(v -> {
                if (type == 1) {
                    Intent intent = new Intent(v.getContext(), LocalVideoDetailsActivity.class);
                    intent.putExtra("DynamicPath", bean.getPath());
                    ArmsUtils.startActivity(intent);
                } else {
                    Postcard postcard = ARouter.getInstance().build("/cookbook/DetailActivity");
                    postcard.withString("video_path", bean.getPath());
                    postcard.navigation();

                }
            });

        }

        @Override
        protected void onRelease() {

        }
    }
}
