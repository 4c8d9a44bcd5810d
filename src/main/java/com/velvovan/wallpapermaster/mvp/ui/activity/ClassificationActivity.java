/*
 * Shows wallpaper categories in one RecyclerView and the wallpapers of the chosen category in a
 * second one, with load-more paging. initData starts the Dagger-injected ClassificationPresenter
 * and loads the category list. It then adds a ball-pulse footer and a load-more handler that
 * fetches wallpapers for the presenter's current category. The presenter reaches both lists and
 * the refresh layout through the MainListView getters, and the search row opens SearchActivity.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.MainListView;
import com.velvovan.wallpapermaster.di.ClassificationComponentImpl;
import com.velvovan.wallpapermaster.mvp.presenter.ClassificationPresenter;

public class ClassificationActivity extends BaseActivity<ClassificationPresenter> implements MainListView {

	@BindView(R.id.img_title)
	ImageView imgTitle;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.re_titleList)
	RecyclerView reTitleList;
	@BindView(R.id.re_wallpaperList)
	RecyclerView reWallpaperList;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;


	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_classification;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitle(R.string.classification);
		mPresenter.initView();
		mPresenter.loadCategories();
		BallPulseFooter footer = new BallPulseFooter(getActivity());
		footer.setSpinnerStyle(SpinnerStyle.Translate);
		refreshLayout.setRefreshFooter(footer);
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Each load-more gesture first advances the presenter's page counter, then either
				// finishes loading with no more data or loads the next batch for the category id the
				// presenter holds.
				mPresenter.page++;
				if (!mPresenter.hasMoreData()) {
					refreshLayout.finishLoadMoreWithNoMoreData();
				} else {
					mPresenter.loadWallpapers(mPresenter.getCategoryId());

				}
			}
		});
		refreshLayout.setEnableRefresh(false);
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
	public void setupActivityComponent(AppComponent appComponent) {
		ClassificationComponentImpl
				.builder()
				.appComponent(appComponent)
				.module(this)
				.build()
				.inject(this);
	}


	@Override
	public RecyclerView getRecyclerView() {
		// The primary list holds the category titles; the wallpapers come from
		// getSecondaryRecyclerView.
		return reTitleList;
	}

	@Override
	public RecyclerView getSecondaryRecyclerView() {
		return reWallpaperList;
	}

	@Override
	public SmartRefreshLayout getRefreshLayout() {
		return refreshLayout;
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding runs after super.onCreate, because the generated binder's required lookups throw
		// if the layout views are not present yet.
		ButterKnife.bind(this);
	}

	@OnClick(R.id.ll_search)
	protected void onClick(View v) {
		// The binder wires only ll_search to this method; any other ID falls to the default branch
		// and does nothing.
		switch (v.getId()) {
			case R.id.ll_search:
				ArmsUtils.startActivity(SearchActivity.class);
				break;
			default:
				break;
		}
	}
}
