/*
 * Shows one type's wallpapers in a list that offers load-more only. The presenter fetches the
 * types under TOP_TYPE_ID, and load-more pages through the type held in currentTypeId. The
 * activity drives the paging step: it increments the presenter's page, asks hasMorePages, and only
 * then loads that page of the current type. The presenter reaches the refresh layout, the list and
 * the Activity through the three getters.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.RefreshListView;
import com.velvovan.wallpapermaster.di.DaggerOriginalHallComponent;
import com.velvovan.wallpapermaster.mvp.presenter.OriginalHallPresenter;

/**
 * 原创 / 大厅: the wallpapers of one type, picked with the header's tabs, a page more at the end of
 * the list.
 */
public class OriginalHallActivity extends BaseActivity<OriginalHallPresenter> implements RefreshListView {

    /**
     * The top type whose children are the header's tabs: selectType matches them by title
     * (原创, 大厅).
     */
    private static final int TOP_TYPE_ID = 3;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView reOriginalList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOriginalHallComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_original_hall;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout = findViewById(R.id.refreshLayout);
        reOriginalList = findViewById(R.id.re_originalList);
        // Pull-to-refresh is turned off; only the footer's load-more is used.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new BallPulseFooter(this));
        refreshLayout.setOnLoadMoreListener(layout -> {
            // page is advanced before the check, so hasMorePages judges the page about to be
            // loaded. E.g. with page 1 shown, the next load-more sets page 2 and asks about page
            // 2. If that check fails, page stays advanced and the footer switches to no more data,
            // so load-more stops firing.
            mPresenter.page++;
            if (!mPresenter.hasMorePages()) {
                layout.finishLoadMoreWithNoMoreData();
            } else {
                mPresenter.loadMore(mPresenter.currentTypeId);
            }
        });
        // The list is set up before the type request is sent.
        mPresenter.initRecyclerView();
        mPresenter.getType(TOP_TYPE_ID);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reOriginalList;
    }

    @Override
    public Activity getActivity() {
        return this;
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
