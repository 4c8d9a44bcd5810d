/*
 * Shows a list of specials in a RecyclerView and leaves the loading work to the presenter. The
 * base activity inflates the layout that initView returns, and setupActivityComponent injects the
 * presenter through Dagger. initData then asks the presenter to set up the list and load its
 * entries. The presenter reaches the list through getRecyclerView and the Activity through
 * getActivity; messages go to a snackbar, launches go through ArmsUtils, and the loading callbacks
 * do nothing here.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.ListView2;
import com.velvovan.wallpapermaster.di.DaggerSpecialComponent;
import com.velvovan.wallpapermaster.di.SpecialComponent;
import com.velvovan.wallpapermaster.mvp.presenter.SpecialPresenter;

public class SpecialActivity extends BaseActivity<SpecialPresenter> implements ListView2 {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.re_specialList)
    RecyclerView reSpecialList;

    @Override
    public RecyclerView getRecyclerView() {
        return reSpecialList;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_special;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.special);
        // mPresenter comes from the injection in setupActivityComponent, so these calls depend on
        // that having run. Set-up comes before the load.
        mPresenter.initRecyclerView();
        mPresenter.loadSpecials();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app-wide component and this activity before build. inject
        // then fills this activity's injected members, which initData relies on.
        SpecialComponent.Builder builder = DaggerSpecialComponent.builder(); //如找不到该类,请编译一下项目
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
        // checkNotNull throws on a null message before it can reach the snackbar.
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
        // bind attaches the matching SpecialActivity_ViewBinding, which fills the @BindView fields
        // such as reSpecialList that getRecyclerView returns.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
