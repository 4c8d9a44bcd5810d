/*
 * Shows the user's downloaded wallpapers as a list of local images, and tapping one opens a detail
 * screen. In edit mode every item shows a radio button, and tapping it flips the bean's choice
 * flag. deleteChecked then deletes the files of all chosen beans and drops them from the list. The
 * choice flags live on the DownloadBean objects themselves, so they survive rebinding and are
 * reset only by clearChoices or by replacing the data.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.FileUtils;
import com.velvovan.wallpapermaster.mvp.model.entity.DownloadBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.LocalWallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 我的模块的  我的壁纸的适配器 ，
 */

public class MyWallpaperAdapter extends DefaultAdapter<DownloadBean> {

    /**
     * Each holder reads this in its setData, so a change appears only on items bound after it;
     * setEditMode itself does not refresh the list.
     */
    private boolean editMode;

    public MyWallpaperAdapter(){
        super(new ArrayList<DownloadBean>());
    }
    /**
     * 清空所有选择
     */
    public  void clearChoices(){
        int size = mInfos.size();
        for(int a=0 ; a < size ;a++  ){
            if(mInfos.get(a).isChoice()){
                mInfos.get(a).setChoice(false);
            }
        }
    }
    @Override
    public BaseHolder<DownloadBean> getHolder(View v, int viewType) {
        return new MyWallpaperHolder(v);
    }

    public void setData(List<DownloadBean> data) {
        // A new list causes the old one to be emptied first, so a null argument leaves the adapter
        // empty instead of keeping old items. Passing the current list just refreshes it.
        if (data != mInfos) {
            mInfos.clear();
        }
        if (data != null) {
            mInfos = data;
        }
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void deleteChecked() {
        // Removal goes through the iterator so items can be deleted while walking the list;
        // calling remove on mInfos inside this loop would throw ConcurrentModificationException.
        for (Iterator<DownloadBean> iter = mInfos.iterator(); iter.hasNext(); ){
            DownloadBean bean = iter.next();
            if (bean.isChoice()){
                FileUtils.deleteFile(bean.getPath());
                iter.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.my_item_wallpaper;
    }

    class MyWallpaperHolder extends BaseHolder<DownloadBean> {

        @BindView(R.id.img_wallpaper)
        RoundedImageView img_wallpaper;
        @BindView(R.id.rb_collect)
        RadioButton rb_collect;

        public MyWallpaperHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(final DownloadBean item, final int position) {
            //加载我的壁纸图片
            Glide.with(itemView).load(item.getPath()).into(img_wallpaper);

            rb_collect.setVisibility(editMode ? View.VISIBLE : View.GONE);
            rb_collect.setChecked(item.isChoice());
            rb_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.setChoice(!item.isChoice());
                    MyWallpaperAdapter.this.notifyItemChanged(position);
                }
            });

            img_wallpaper.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(itemView.getContext(), LocalWallpaperDetailsActivity.class);
                    intent.putExtra("pathUrl", item.getPath());
                    ArmsUtils.startActivity(intent);
                }
            } );

        }
    }

}
