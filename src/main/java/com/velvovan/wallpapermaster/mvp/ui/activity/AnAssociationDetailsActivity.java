/*
 * Opens from an Intent that carries the group. initData draws the group's cover twice, fills in
 * its title and remark, then asks the presenter to set up the list before loading the posts for
 * the group's id. The presenter works through the AssociationView getters to reach the
 * RecyclerView, the activity and the group. association must therefore be assigned at the top of
 * initData, before either presenter call. The add button shows the presenter's posting dialog only
 * when UserPrefs holds an account.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.AssociationView;
import com.velvovan.wallpapermaster.di.DaggerAnAssociationDetailsActivityComponent;
import com.velvovan.wallpapermaster.mvp.model.entity.AnAssociationBean;
import com.velvovan.wallpapermaster.mvp.presenter.AnAssociationDetailsPresenter;

/**
 * A community group from the community banner: its cover, title and description over the group's
 * posts, which can be liked, and a button to post into the group.
 */
public class AnAssociationDetailsActivity extends BaseActivity<AnAssociationDetailsPresenter> implements AssociationView {

    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.re_communityList)
    RecyclerView reCommunityList;
    @BindView(R.id.img_bg)
    ImageView imgBg;

    /**
     * Set once in initData from the Intent; null before that.
     */
    private AnAssociationBean association;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAnAssociationDetailsActivityComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_an_association_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Precondition: the starting Intent must carry an AnAssociationBean under exactly this
        // key, because the next lines use it at once.
        association = (AnAssociationBean) getIntent().getSerializableExtra("AnAssociationBean");
        // The same cover URL feeds both the background image and the title image.
        Glide.with(this).load(association.getImgurl()).into(imgBg);
        Glide.with(this).load(association.getImgurl()).into(imgTitle);
        tvTitle.setText(association.getTitle());
        tvRemark.setText(association.getRemark());
        // The list is prepared first, and the posts for this group's id are requested only
        // afterwards.
        mPresenter.setupRecyclerView();
        mPresenter.loadCommunityList(association.getId());
    }

    @OnClick({R.id.img_add_dynamic})
    void onClick(View view) {
        // Posting needs a signed-in account; with none the user goes to login.
        if (UserPrefs.getAccount() == null) {
            // The user lands on the login screen. After logging in they must tap again, because
            // nothing here reopens the dialog.
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        // The activity is passed as the context for the dialog.
        mPresenter.showAddDialog(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Hands the bound list to the code that holds this view.
        return reCommunityList;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public AnAssociationBean getAssociation() {
        // Returns the group read in initData, or null if called before it.
        return association;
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
}
