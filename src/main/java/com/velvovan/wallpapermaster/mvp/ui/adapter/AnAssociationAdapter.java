package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.AnAssociationBean;

import java.util.ArrayList;

/**
 * List of community groups, each showing its image, title and description through
 * AnAssociationAdapter$AnAssociationHolder.
 */
public class AnAssociationAdapter extends DefaultAdapter<AnAssociationBean> {
    public AnAssociationAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseHolder<AnAssociationBean> getHolder(View v, int viewType) {
        return new AnAssociationAdapter$AnAssociationHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_anassociation;
    }
}
