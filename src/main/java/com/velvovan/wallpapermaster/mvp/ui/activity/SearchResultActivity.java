/*
 * Shows image search results for the keyword passed in the "Search" extra. initData reads the
 * keyword, lets the presenter set up the list, shows the keyword as the title and starts the first
 * search. A listener registered on the refresh layout either calls back into the layout or
 * advances the presenter's page and searches again. hideLoading turns the presenter's loadStatus
 * into content, error or empty on the MultiStateView. The presenter reaches the list and the
 * refresh layout through getRecyclerView and getRefreshLayout.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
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
import com.velvovan.wallpapermaster.contract.RefreshListView2;
import com.velvovan.wallpapermaster.di.component.DaggerSearchResultActivityComponent;
import com.velvovan.wallpapermaster.di.SearchResultActivityComponent;
import com.velvovan.wallpapermaster.mvp.presenter.SearchResultPresenter;

public class SearchResultActivity extends BaseActivity<SearchResultPresenter> implements RefreshListView2 {
    @BindView(R.id.re_searchList)
    RecyclerView reSearchList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.startView)
    MultiStateView startView;
    /**
     * Kept so that every later page request reuses the same query. It is null when the intent has
     * no "Search" extra.
     */
    private String searchKeyword;


    @Override
    public RecyclerView getRecyclerView() {
        return reSearchList;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        searchKeyword = getIntent().getStringExtra("Search");
        // The list is set up before the first search is started.
        mPresenter.initRecyclerView();
        setTitle(searchKeyword);
        mPresenter.searchImages(searchKeyword);
        BallPulseFooter footer = new BallPulseFooter(getActivity());
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshFooter(footer);
        // The callback reads mPresenter.hasMore() each time it fires and writes mPresenter.page
        // directly, so the page counter is state shared between this activity and the presenter.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!mPresenter.hasMore()) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The page is incremented before the search call, so the presenter sees the
                    // new value (page 1 becomes 2), and then the same keyword is searched again.
                    mPresenter.page++;
                    mPresenter.searchImages(searchKeyword);
                }
            }
        });
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void showLoading() {

    }

    /**
     * loadStatus 0, 1 and 2 map to content, error and empty, and any other value leaves the
     * current state. The null checks skip calls that arrive before injection or binding, or after
     * unbind.
     */
    @Override
    public void hideLoading() {
        if (mPresenter != null && startView != null) {
            if (mPresenter.loadStatus == 0) {
                startView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            } else if (mPresenter.loadStatus == 1) {
                startView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            } else if (mPresenter.loadStatus == 2) {
                startView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        }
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
        SearchResultActivityComponent.SearchResultActivityComponentBuilder builder = DaggerSearchResultActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    public Activity getActivity() {
        return this;
    }
}
