/*
 * Shows another user's profile: avatar, nickname, signature, fan and follow counts, a follow
 * button and that user's post list. initData reads the target account from the "Account" extra,
 * has the presenter set up the list exposed by getRecyclerView, and then asks it to load. The
 * presenter returns the profile through showNews, which stores it in the news field that OnClick
 * and finishLoading later read. A follow tap updates the flag and label at once and then sends the
 * request; finishLoading rolls both back when it fails. The fans and follows entries open list
 * screens for the shown account.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.velvovan.wallpapermaster.di.PersonalNewsComponentImpl;
import com.velvovan.wallpapermaster.di.PersonalNewsComponent;
import com.velvovan.wallpapermaster.contract.PersonalNewsView;
import com.velvovan.wallpapermaster.mvp.model.entity.PersonalNewsBean;
import com.velvovan.wallpapermaster.mvp.presenter.PersonalNewsPresenter;

import java.util.Objects;

/**
 * 个人新闻
 */
public class PersonalNewsActivity extends BaseActivity<PersonalNewsPresenter> implements PersonalNewsView {

    @BindView(R.id.img_edit_materials)
    ImageView imgEditMaterials;
    @BindView(R.id.img_login)
    ImageView imgLogin;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.re_dynamicList)
    RecyclerView reDynamicList;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_isattention)
    TextView tvIsattention;

    /**
     * Account of the profile being shown, read from the "Account" extra; it stays null when the
     * extra is missing.
     */
    private String account;
    /**
     * Profile last delivered by showNews, or null before then or after a failed load; OnClick and
     * finishLoading read it directly, so they depend on showNews having stored a non-null profile
     * first.
     */
    PersonalNewsBean news;

    @OnClick({R.id.tv_isattention, R.id.tv_fans, R.id.tv_follow})
    protected void OnClick(View v) {
        if (news == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_isattention:
                // Only a profile that is not yet followed (flag 0) reacts. The flag and label
                // switch to "followed" before the request is sent, and finishLoading reverts both
                // if the presenter reports a failure.
                if (news.getIsattention() == 0) {
                    if (UserPrefs.getAccount() == null) {
                        ArmsUtils.startActivity(LoginActivity.class);
                        return;
                    }
                    news.setIsattention(1);
                    tvIsattention.setText(R.string.person_followed);
                    mPresenter.followUser(UserPrefs.getAccount(), news.getAccount());

                }
                break;
            // Both list screens get the shown profile's account, not the signed-in one, together
            // with a label extra set to true.
            case R.id.tv_fans:
                Intent fansIntent = new Intent(getActivity(), MyFansActivity.class);
                fansIntent.putExtra("Account", news.getAccount());
                fansIntent.putExtra("label", true);
                ArmsUtils.startActivity(fansIntent);
                break;
            case R.id.tv_follow:
                Intent followIntent = new Intent(getActivity(), MyAttentionActivity.class);
                followIntent.putExtra("Account", news.getAccount());
                followIntent.putExtra("label", true);
                ArmsUtils.startActivity(followIntent);
                break;
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Exposes the post list so the presenter, whose setupRecyclerView runs first in initData,
        // can configure it.
        return reDynamicList;
    }

    @Override
    public void showNews(PersonalNewsBean personalNewsBean) {
        // Stored before the null check, so a failed load also replaces any earlier profile with
        // null.
        this.news = personalNewsBean;
        if (personalNewsBean == null) {
            ToastUtils.showResMessage(R.string.person_error);
        } else {
            // While the avatar loads, the empty-head placeholder is shown.
            Glide.with(getActivity())
                    .load(personalNewsBean.getImgUrl())
                    .placeholder(R.drawable.icon_head_empty)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imgLogin);
            tvName.setText(personalNewsBean.getNickName());
            // Only null gets the no-signature text; an empty remark is set as it is.
            if (personalNewsBean.getRemark() == null) {
                tvRemark.setText(R.string.person_no_sign);
            } else {
                tvRemark.setText(personalNewsBean.getRemark());
            }
            // Flag 0 shows the add-attention text and any positive value shows followed; a
            // negative value leaves the label unchanged.
            if (personalNewsBean.getIsattention() == 0)
                tvIsattention.setText(R.string.person_add_attention);
            else if (personalNewsBean.getIsattention() > 0)
                tvIsattention.setText(R.string.person_followed);
            // The follow button is hidden when the profile is the signed-in user's own.
            // Objects.equals also counts two nulls as equal, so it is hidden when neither account
            // is set.
            if (Objects.equals(UserPrefs.getAccount(), personalNewsBean.getAccount()))
                tvIsattention.setVisibility(View.GONE);
            // Concatenating with "" turns the count into text, so setText never treats a number as
            // a resource id.
            tvFansNum.setText(personalNewsBean.getFans() + "");
            tvFollowNum.setText(personalNewsBean.getAttention() + "");
        }
    }

    @Override
    public void finishLoading() {
        // Undoes OnClick's immediate follow: after the failure toast, the flag returns to 0 and
        // the label to add-attention.
        ToastUtils.showResMessage(R.string.person_attention_fail);
        news.setIsattention(0);
        tvIsattention.setText(R.string.person_add_attention);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        account = getIntent().getStringExtra("Account");
        // The list is configured before any load, so results arrive into a prepared RecyclerView.
        mPresenter.setupRecyclerView();
        Log.d(TAG, "initData: " + account);
        // Nothing is requested unless both a signed-in account and a target account exist.
        if (UserPrefs.getAccount() != null && account != null) {
            Log.d(TAG, "initData: " + account);
            // Hides the follow button on the user's own profile before any data arrives; showNews
            // repeats this check once data comes in.
            if (UserPrefs.getAccount().equals(account))
                tvIsattention.setVisibility(View.GONE);

            // Requests the target's profile and posts on behalf of the signed-in viewer.
            mPresenter.loadUserDynamicList(UserPrefs.getAccount(), account);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal_news; //返回一个用于显示界面的布局id
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before showing it as a snackbar.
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
        // Builds the screen's component from the app component and this view, then injects it;
        // this is how mPresenter gets its value.
        PersonalNewsComponent.Builder builder = PersonalNewsComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
