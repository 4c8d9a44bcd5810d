/*
 * Shows one special, using the ImgBean passed in the intent. The bean supplies a background image
 * loaded with Glide, a title, and the id the presenter uses to load the image list into the
 * RecyclerView from getRecyclerView. Dagger injection in setupActivityComponent supplies
 * mPresenter, onCreate binds the views, and initData then reads the extra and starts the load.
 * Messages go to a snackbar, launches go through ArmsUtils, and the loading callbacks do nothing.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.ListScreenView;
import com.velvovan.wallpapermaster.di.DaggerSpecialDetailsComponent;
import com.velvovan.wallpapermaster.di.SpecialDetailsComponent;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;
import com.velvovan.wallpapermaster.mvp.presenter.SpecialDetailsPresenter;

public class SpecialDetailsActivity extends BaseActivity<SpecialDetailsPresenter> implements ListScreenView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.re_imgList)
    RecyclerView reImgList;
    /**
     * Set from the intent in initData. It is null when the extra is absent, and the screen then
     * shows only the configured, empty list.
     */
    ImgBean imgBean;

    @Override
    public RecyclerView getRecyclerView() {
        return reImgList;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_special_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must put an ImgBean under this key. If the extra is missing, the result is
        // null, and casting null passes it through without error.
        imgBean = (ImgBean) getIntent().getSerializableExtra("SpecialDetailsTypeID");
        // This runs before the null check, so the list is configured even when no bean arrived.
        mPresenter.initRecyclerView();
        if (imgBean == null) {
            return;
        }
        // The bg_my drawable stays in imgBg until Glide has loaded the bean's image URL into it.
        RequestBuilder<Drawable> drawableGlideRequest = Glide.with(this).load(imgBean.getImgurl()).placeholder(R.drawable.bg_my);
        drawableGlideRequest.into(imgBg);
        tvTitle.setText(imgBean.getTitle());
        // The load is keyed by the bean's id; the other two arguments are fixed values passed as
        // they stand.
        mPresenter.loadSpecials(imgBean.getId(),"123",1);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SpecialDetailsComponent.Builder builder = DaggerSpecialDetailsComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.activity(this);
        builder.build().inject(this);


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
