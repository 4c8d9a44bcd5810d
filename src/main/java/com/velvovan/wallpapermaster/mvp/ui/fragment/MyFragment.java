/*
 * Drives the personal "My" screen: it shows either a logged-out placeholder profile or the stored
 * account's avatar, blurred background, name, remark and download counter, and routes taps on its
 * rows to other screens. updateUserInfo fills the header from UserPrefs and IndexStore and asks
 * MyPresenter for fresh counts, which come back through showPersonalNews. The shared AppFlags
 * refresh flag is read on resume and when the fragment is shown again, and cleared once the header
 * has been redrawn. Taps arrive through the binding class: the four feature rows go to load,
 * everything else to onClick, where profile actions require a logged-in account.
 */
package com.velvovan.wallpapermaster.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jess.arms.http.imageloader.glide.GlideOptions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.IndexStore;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.PersonalNewsView2;
import com.velvovan.wallpapermaster.di.DaggerMyFragmentComponent;
import com.velvovan.wallpapermaster.di.MyFragmentComponent;
import com.velvovan.wallpapermaster.mvp.model.entity.PersonalNewsBean;
import com.velvovan.wallpapermaster.mvp.presenter.MyPresenter;
import com.velvovan.wallpapermaster.mvp.ui.activity.AboutUsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.ContactServiceActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.EditingMaterialsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.FeedBackActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyAttentionActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyCallShowActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyDynamicWallpaperActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyFansActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyRingActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyWallpaperActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.PraisedActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.SettingActivity;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The presenter is injected in setupFragmentComponent and the bound view fields are filled by
 * MyFragment_ViewBinding, so both must be in place before initData runs.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements PersonalNewsView2 {

    @BindView(R.id.re_imgList)
    RecyclerView reImgList;
    @BindView(R.id.img_edit_materials)
    ImageView imgEditMaterials;
    @BindView(R.id.img_login)
    ImageView imgLogin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_fan_num)
    TextView tvFanNum;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R.id.tv_fabulous)
    TextView tvFabulous;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.ll_callShow)
    LinearLayout ll_callShow;
    @BindView(R.id.ll_ring_tone)
    LinearLayout ll_ring_tone;
    @BindView(R.id.socialData)
    LinearLayout socialData;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    /**
     * Maps the four feature rows to their list screens; any other view id matches no case and is
     * ignored.
     */
    public void handleFeatureClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wallpaper: //我的壁纸
                ArmsUtils.startActivity(MyWallpaperActivity.class);
                break;
            case R.id.ll_dynamic_bz: //我的动图壁纸
                ArmsUtils.startActivity(MyDynamicWallpaperActivity.class);
                break;
            case R.id.ll_ring_tone: //铃声
                ArmsUtils.startActivity(MyRingActivity.class);
                break;
            case R.id.ll_callShow://来电秀
                ArmsUtils.startActivity(MyCallShowActivity.class);
                break;
        }
    }

    /**
     * Exposes the host activity through a public method.
     */
    public Activity getHostActivity() {
        return super.getActivity();
    }

    /**
     * Draws the header first, then lets the presenter set up the image list via getRecyclerView,
     * and finally forces the service, call-show, social and ring-tone sections visible whatever
     * the layout declares.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        updateUserInfo();
        mPresenter.initRecyclerView();
        ll_service.setVisibility(View.VISIBLE);
        ll_callShow.setVisibility(View.VISIBLE);
        socialData.setVisibility(View.VISIBLE);
        ll_ring_tone.setVisibility(View.VISIBLE);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    /**
     * Preconditions.checkNotNull throws on a null intent, so a bad request fails here instead of
     * inside ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Incoming data is ignored; this screen pulls its state from UserPrefs and the presenter
     * instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Feature rows get no login check here; each destination screen opens regardless of account
     * state.
     */
    @OnClick({R.id.ll_wallpaper, R.id.ll_callShow, R.id.ll_ring_tone, R.id.ll_dynamic_bz})
    protected void load(View v) {
        handleFeatureClick(v);
    }


    /**
     * Fans, follow, likes and edit-profile are blocked with a "please login" toast while UserPrefs
     * has no account, while the login icon is blocked the other way, with a toast once an account
     * exists.
     */
    @OnClick({R.id.ll_feedBack, R.id.ll_setting, R.id.ll_about,R.id.ll_service,
           R.id.tv_fans, R.id.tv_follow, R.id.img_edit_materials,R.id.tv_fabulous,
            R.id.img_login})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fans://我的粉丝
                if (UserPrefs.getAccount() == null) {
                    ToastUtils.showResMessage(R.string.my_please_login);
                    return;
                }
                // The current account is passed under the "Account" key so the fans screen knows
                // whose list to load; the follow case below does the same.
                Intent fansIntent = new Intent(getActivity(), MyFansActivity.class);
                fansIntent.putExtra("Account", UserPrefs.getAccount());
                ArmsUtils.startActivity(fansIntent);
                break;
            case R.id.ll_feedBack://意见反馈
                ArmsUtils.startActivity(FeedBackActivity.class);
                break;
            case R.id.ll_setting://设置
                ArmsUtils.startActivity(SettingActivity.class);
                break;
            case R.id.ll_about://关于
                ArmsUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.ll_service://联系客服
                ArmsUtils.startActivity(ContactServiceActivity.class);
                break;
            case R.id.tv_follow://我的关注
                if (UserPrefs.getAccount() == null) {
                    ToastUtils.showResMessage(R.string.my_please_login);
                    return;
                }
                Intent followIntent = new Intent(getActivity(), MyAttentionActivity.class);
                followIntent.putExtra("Account", UserPrefs.getAccount());
                ArmsUtils.startActivity(followIntent);
                break;
            case R.id.tv_fabulous://点赞
                if (UserPrefs.getAccount() == null) {
                    ToastUtils.showResMessage(R.string.my_please_login);
                    return;
                }
                ArmsUtils.startActivity(PraisedActivity.class);
                break;
            case R.id.img_edit_materials://编辑资料界面
                if (UserPrefs.getAccount() == null) {
                    ToastUtils.showResMessage(R.string.my_please_login);
                    return;
                }
                ArmsUtils.startActivity(EditingMaterialsActivity.class);
                break;
            case R.id.img_login://登录界面
                if (UserPrefs.getAccount() != null) {
                    ToastUtils.showResMessage(R.string.my_logined);
                    return;
                }
                ArmsUtils.startActivity(LoginActivity.class);
                break;
        }
    }

    /**
     * Runs when the fragment is switched back into view. A refresh is done only when the flag is
     * set and an account exists, so while logged out the flag stays set for a later onResume. The
     * download counter is redrawn on every reveal.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Log.d(TAG, "onHiddenChanged: ");
            if (AppFlags.isNeedRefresh() && UserPrefs.getAccount() != null) {
                updateUserInfo();
                mPresenter.requestUserInfo(UserPrefs.getAccount());
                AppFlags.setNeedRefresh(false);
            }
            refreshDownloadCount();
        }
    }

    /**
     * Unlike onHiddenChanged, this path redraws even without an account, so a logout switches the
     * header to placeholders, and the flag is always cleared afterwards so the next resume does
     * nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        if (AppFlags.isNeedRefresh()) {
            updateUserInfo();
            if (UserPrefs.getAccount() != null) {
                mPresenter.requestUserInfo(UserPrefs.getAccount());
            }
            AppFlags.setNeedRefresh(false);
        }
    }

    /**
     * Rebuilds the whole header from local storage; only the fan, follow and like counts are left
     * to the server reply.
     */
    public void updateUserInfo() {
        if (UserPrefs.getAccount() == null) {//个人信息显示默认数据
            Glide.with(this).load(R.drawable.icon_head_empty).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgLogin);
            Glide.with(this).load(R.drawable.bg_my).into(imgBg);
            tvName.setText(R.string.common_please_login);
            tvRemark.setText(R.string.common_no_have_signed_yet);
            // Counts are reset to "0" so numbers from a previous account never stay on screen
            // after logout.
            tvFanNum.setText("0");
            tvFollowNum.setText("0");
            tvGoodNum.setText("0");
            tvCount.setVisibility(View.GONE);
        } else {//加载用户信息
            tvCount.setVisibility(View.VISIBLE);
            // A positive index shows the unlimited-downloads text; otherwise the remaining count
            // is appended to the label, so a count of 5 shows the label followed by "5".
            if (IndexStore.getIndex() > 0) {
                tvCount.setText(R.string.my_down_count_forever);
            } else {
                Log.e(TAG, "init: " + IndexStore.getCount());
                tvCount.setText(getString(R.string.my_down_count) + IndexStore.getCount());
            }
            // The counts arrive later through showPersonalNews; until then the old numbers remain.
            mPresenter.requestUserInfo(UserPrefs.getAccount());
            Glide.with(this).load(UserPrefs.getUserIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgLogin);//头像
            // The same avatar image, blurred with radius 10 and sampling 3, fills the background,
            // with the default background drawn while it loads.
            Glide.with(this).load(UserPrefs.getUserIcon()).placeholder(R.drawable.bg_my).apply(GlideOptions.bitmapTransform(new BlurTransformation(10, 3))).into(imgBg);//背景
            tvName.setText(UserPrefs.getUserName());
            if (UserPrefs.getRemark() == null) {//简介
                tvRemark.setText(R.string.common_no_have_signed_yet);
            } else {
                tvRemark.setText(UserPrefs.getRemark());

            }
        }
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MyFragmentComponent.Builder builder = DaggerMyFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.myFragmentModule(this);
        builder.build().inject(this);
    }

    /**
     * Returns true only when tvCount is null, meaning the views are not bound or were already
     * unbound; then nothing is drawn. The text logic matches the logged-in branch of
     * updateUserInfo.
     */
    public boolean refreshDownloadCount() {
        if (tvCount != null) {
            if (IndexStore.getIndex() > 0) {
                tvCount.setText(R.string.my_down_count_forever);
            } else {
                tvCount.setText(getString(R.string.my_down_count) + IndexStore.getCount());
            }
            return false;
        } else {
            Log.d(TAG, "setVip: ");
            return true;
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reImgList;
    }

    /**
     * Appending an empty string turns each count into text before setText receives it.
     */
    @Override
    public void showPersonalNews(PersonalNewsBean personalNewsBean) {
        tvFanNum.setText(personalNewsBean.getFans() + ""); //粉丝
        tvFollowNum.setText(personalNewsBean.getAttention() + "");//关注
        tvGoodNum.setText(personalNewsBean.getGoods() + "");//喜欢
    }

    /**
     * The loading, hide and close callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

}
