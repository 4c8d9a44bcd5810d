/*
 * Lists dynamic wallpapers in a RecyclerView wrapped in a SmartRefreshLayout, with the presenter
 * doing list setup and loading. The presenter reaches the views through getRecyclerView and
 * getRefreshLayout. initData sets up the list, requests page 0 without an account, then attaches a
 * BallPulseFooter and two listeners to the refresh layout. The load-more listener advances the
 * presenter's currentPage and either stops on the last page or requests the next load with the
 * logged-in account.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.ListRefreshView;
import com.velvovan.wallpapermaster.di.DynamicwallpaperComponent;
import com.velvovan.wallpapermaster.di.DynamicwallpaperComponentFactory;
import com.velvovan.wallpapermaster.mvp.presenter.DynamicwallpaperPresenter;

public class DynamicwallpaperActivity extends BaseActivity<DynamicwallpaperPresenter>
        implements ListRefreshView {
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.re_dynamicList)
    RecyclerView reDynamicList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Not read: the load-more listener passes the presenter's current type.
     */
    private int page;

    @Override
    public void initData(Bundle arg0) {
        setTitle(R.string.dynamic_wallpaper);
        // The list is set up before the first load request is sent.
        mPresenter.setupRecyclerView();
        // The first request passes page 0 and a null account, unlike later requests, which pass
        // UserPrefs.getAccount().
        mPresenter.loadWallpapers(0, null);
        BallPulseFooter footer = new BallPulseFooter(getActivity());
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshFooter(footer);
        // This listener's callback only logs and passes 2000 to the layout it receives; it starts
        // no presenter load.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d(TAG, "onRefresh: 11");
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                // 滑动到底部时加载下一页
                mPresenter.currentPage++;
                if (!mPresenter.hasMorePages()) {
                    refreshLayout1.finishLoadMoreWithNoMoreData();
                } else {
                    // The account comes from UserPrefs and may be null when nobody is logged in.
                    mPresenter.loadWallpapers(mPresenter.type, UserPrefs.getAccount());
                }
            }

        });
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter; initData's first lines depend on it being set.
        DynamicwallpaperComponent.DynamicwallpaperComponentBuilder builder = DynamicwallpaperComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dynamicwallpaper;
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
    public RecyclerView getRecyclerView() {
        return reDynamicList;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
