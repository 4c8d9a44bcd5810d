/*
 * Shows the membership screen: a background image, the user's avatar, name and remaining
 * membership days, a list driven by MemberPresenter, and a submit button guarded by an agreement
 * checkbox. The presenter reaches the list through getRecyclerView and getTitleView, and opens the
 * payment dialog on submit. User data comes from UserPrefs and IndexStore. refreshUserInfo runs at
 * setup, and again when the fragment is shown while AppFlags marks member data as stale.
 */
package com.velvovan.wallpapermaster.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.IndexStore;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.TextListView;
import com.velvovan.wallpapermaster.di.DaggerMemberFragmentComponent;
import com.velvovan.wallpapermaster.di.MemberFragmentComponent;
import com.velvovan.wallpapermaster.mvp.presenter.MemberPresenter;
import com.velvovan.wallpapermaster.mvp.ui.activity.PrivacyPolicyActivity;

public class MemberFragment extends BaseFragment<MemberPresenter> implements TextListView {
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.re_memberList)
    RecyclerView reMemberList;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_xx)
    LinearLayout llXx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    public static MemberFragment newInstance() {
        return new MemberFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Glide.with(this).load(R.drawable.bg_member).into(imgBg);
        refreshUserInfo();
        mPresenter.setupVipList();
        mPresenter.loadVipList();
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

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MemberFragmentComponent.Builder builder = DaggerMemberFragmentComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMemberFragmentModule(this);
        builder.build().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reMemberList;
    }

    @Override
    public TextView getTitleView() {
        // Side effect: asking for the title view also makes its container visible, so a caller
        // that fetches tvMoney reveals that row.
        llXx.setVisibility(View.VISIBLE);
        return tvMoney;
    }

    @OnClick({R.id.tv_submit})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit: {
                // With the box unchecked, the handler stops here with a toast. The payment dialog
                // opens only once the user has ticked it.
                if (!checkbox.isChecked()) {
                    ToastUtils.showMessage(getString(R.string.please_read_vip_service));
                    return;
                }
                mPresenter.showPaymentDialog();
            }
            break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs when the fragment is shown again and clears the flag,
        // so each refresh request is handled once.
        if (!hidden && AppFlags.isMemberRefresh()) {
            refreshUserInfo();
            AppFlags.setMemberRefresh(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: member");
    }

    public void refreshUserInfo() {
        // Returns early when the views are not bound, for example before binding or after unbind
        // has nulled the fields.
        if (tvName == null) return;
        Log.d(TAG, "initView: " + IndexStore.getIndex());
        // A stored user icon is taken as the logged-in signal. Without one, the name shows the
        // not-logged-in text and no days are shown.
        if (UserPrefs.getUserIcon() != null) {
            Glide.with(this).load(UserPrefs.getUserIcon())
                    .placeholder(R.drawable.icon_head_empty)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imgHead);
            tvName.setText(UserPrefs.getUserName());
            // A positive index is shown as the days remaining, so 30 gives a line saying 30 days
            // are left. Zero or a negative value shows the no-membership text.
            if (IndexStore.getIndex() > 0)
                tvVip.setText("您的会员还有 " + IndexStore.getIndex() + " 天");
            else tvVip.setText(R.string.member_no_have);
        } else {
            tvName.setText(R.string.common_no_login);
            tvVip.setText(R.string.member_no_have);
        }
    }

    @OnClick({R.id.ll_vip_service, R.id.member_text})
    void onVipClick(View view) {
        // Clicks on both bound ids arrive here, but only member_text opens PrivacyPolicyActivity,
        // with the extra "data" set to 1.
        if (view.getId() == R.id.member_text) {
            startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class)
                    .putExtra("data", 1));
        }
    }

}
