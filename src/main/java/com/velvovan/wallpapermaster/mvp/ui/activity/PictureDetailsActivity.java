/*
 * Shows one post's picture with its author's avatar, name and date, plus a follow button. The data
 * comes from a DynamicBena passed as the serialized "DynamicBean" extra. initData stores the post
 * in dynamicBean and fills the views; onClick follows the author at once, and finishLoading rolls
 * that back on failure. As a CustomPopupWindow.OnInflateListener, it wires the popup's download
 * row to the presenter and its share row to sharing the picture URL. getTitleText also returns
 * that URL.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.app.utils.ShareHelper;
import com.velvovan.wallpapermaster.di.PictureDetailsComponentImpl;
import com.velvovan.wallpapermaster.di.PictureDetailsComponent;
import com.velvovan.wallpapermaster.contract.TitleView;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicBena;
import com.velvovan.wallpapermaster.mvp.presenter.PictureDetailsPresenter;
import com.velvovan.wallpapermaster.mvp.ui.dialog.CustomPopupWindow;

/**
 * 图片详情
 */
public class PictureDetailsActivity extends BaseActivity<PictureDetailsPresenter> implements TitleView, CustomPopupWindow.OnInflateListener {
    @BindView(R.id.img_v)
    ImageView imgV;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_follow)
    TextView tvFollow;

    /**
     * The post being shown. It is null when the extra is missing, in which case initData returns
     * early; the share handler reads it without a check.
     */
    DynamicBena dynamicBean;

    @OnClick({R.id.tv_follow})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_follow:
                // Only flag 0 reacts. The flag and label change before attentionUser is sent, and
                // finishLoading reverses them if the presenter reports a failure.
                if (dynamicBean != null && dynamicBean.getIsAttention() == 0) {
                    if (UserPrefs.getAccount() == null) {
                        ArmsUtils.startActivity(LoginActivity.class);
                        return;
                    }
                    dynamicBean.setIsAttention(1);
                    tvFollow.setText(R.string.person_followed);
                    // The request targets the post's author account, with the signed-in account as
                    // the follower.
                    mPresenter.attentionUser(UserPrefs.getAccount(), dynamicBean.getAccount());
                }
                break;
        }
    }

    @Override
    public String getTitleText() {
        // Null before initData stores a post, or when no post was passed.
        if (dynamicBean != null) {
            return dynamicBean.getImgurl();
        } else return null;
    }

    @Override
    public void finishLoading() {
        ToastUtils.showResMessage(R.string.person_attention_fail);
        // After the failure toast, restores flag 0 and the add-attention label that onClick had
        // set to followed.
        dynamicBean.setIsAttention(0);
        tvFollow.setText(R.string.person_add_attention);
    }

    @Override
    public void onInflate(View view, int layoutResId) {
        // Both rows are looked up in the inflated popup view, so that layout must contain ll_load
        // and ll_share; otherwise findViewById returns null and setting the listener throws.
        LinearLayout ll_load = view.findViewById(R.id.ll_load);
        LinearLayout ll_share = view.findViewById(R.id.ll_share);
        ll_load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No argument is passed; the presenter decides which picture to download.
                mPresenter.downloadPicture();

            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the picture URL, not the image itself, to ShareHelper.shareText.
                ShareHelper.shareText(dynamicBean.getImgurl(), getActivity());
            }
        });

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_picture_details; //返回一个用于显示界面的布局id
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dynamicBean = (DynamicBena) getIntent().getSerializableExtra("DynamicBean");
        // Without a post, nothing is loaded and every view keeps its layout default.
        if (dynamicBean == null) return;
        Glide.with(PictureDetailsActivity.this).load(dynamicBean.getImgurl()).into(imgV);
        // The head placeholder shows while the author's avatar loads.
        Glide.with(PictureDetailsActivity.this).load(dynamicBean.getHeadImg())
                .placeholder(R.drawable.icon_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imgHead);
        tvDate.setText(dynamicBean.getAddtime());
        tvName.setText(dynamicBean.getNickName());

        // Flag 0 shows add-attention and a positive value shows followed; a negative value leaves
        // the label unchanged.
        if (dynamicBean.getIsAttention() == 0)
            tvFollow.setText(R.string.person_add_attention);
        else if (dynamicBean.getIsAttention() > 0)
            tvFollow.setText(R.string.person_followed);
        // The null check comes first because equals is called on the signed-in account. On the
        // user's own post, the follow button is hidden.
        if (UserPrefs.getAccount() != null && UserPrefs.getAccount().equals(dynamicBean.getAccount()))
            tvFollow.setVisibility(View.GONE);

    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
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
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view; inject then assigns
        // mPresenter.
        PictureDetailsComponent.Builder builder = PictureDetailsComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
