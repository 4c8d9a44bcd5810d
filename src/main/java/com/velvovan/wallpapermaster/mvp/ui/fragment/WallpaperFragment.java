/*
 * Runs the wallpaper list screen: the presenter owns the list, paging state (pageIndex,
 * selectedTab) and errorState, while this fragment supplies the RecyclerView and refresh layout
 * and shows whole-screen states. Scrolling to the bottom raises pageIndex and asks the presenter
 * for the selected tab's next page. Loading and error states are only switched for page 1, so
 * later pages leave the current screen state in place.
 */
package com.velvovan.wallpapermaster.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.StatusBarUtils;
import com.velvovan.wallpapermaster.contract.RefreshView;
import com.velvovan.wallpapermaster.di.component.DaggerWallpaperFragmentComponent;
import com.velvovan.wallpapermaster.di.WallpaperFragmentComponent;
import com.velvovan.wallpapermaster.mvp.presenter.WallpaperPresenter;

public class WallpaperFragment extends BaseFragment<WallpaperPresenter> implements RefreshView {
    @BindView(R.id.re_wallpaperList)
    RecyclerView reWallpaperList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.startView)
    MultiStateView startView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;


    public static WallpaperFragment newInstance() {
        return new WallpaperFragment();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the header below the system status bar.
        llTop.setPadding(0, StatusBarUtils.getStatusBarHeight(requireActivity()), 0, 0);
        // Presenter views are set up before the footer and load-more listener are attached.
        mPresenter.initViews();
        BallPulseFooter footer = new BallPulseFooter(getActivity());
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the check and the request, so loadHomeData
                // fetches the new page, for example page 2 after the first load.
                mPresenter.pageIndex++;
                //请求接口判断数据是否大于最高页数
                if (mPresenter.isPastLastPage()) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                mPresenter.loadHomeData(mPresenter.selectedTab);
            }
        });
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallpaper, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Only the first page changes the whole-screen state. errorState 0, 1 and 2 map to the same
     * view-state number; any other value leaves the current state, such as the 3 set by
     * showLoading, unchanged.
     */
    @Override
    public void hideLoading() {
        if (mPresenter.pageIndex != 1) return;
        // startView is null once the views are unbound, so late presenter callbacks are skipped.
        if (startView != null) {
            if (mPresenter.errorState == 0) {
                startView.setViewState(0);
            } else if (mPresenter.errorState == 1) {
                startView.setViewState(1);
            } else if (mPresenter.errorState == 2) {
                startView.setViewState(2);
            }
        }

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
        if (mPresenter.pageIndex != 1) return;
        if (startView != null) {
            startView.setViewState(3);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        WallpaperFragmentComponent.Builder builder = DaggerWallpaperFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.wallpaperFragmentModule(this);
        builder.build().inject(this);

    }

    @Override
    public RecyclerView getRecyclerView() {
        return reWallpaperList;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Tapping the state view reloads the selected tab at the current pageIndex, so a failed first
     * page shows the loading state again.
     */
    @OnClick(R.id.startView)
    public void onClick() {
        mPresenter.loadHomeData(mPresenter.selectedTab);
    }
}
