/*
 * Shows the call-show list: a RecyclerView inside a refresh layout, filled by the
 * CallVoicePresenter that Dagger injects in setupActivityComponent. initData starts the presenter
 * and asks for page 0 with a null account. It then attaches a ball-pulse footer and a refresh
 * handler and a load-more handler to the layout. The presenter reaches the views through the
 * RefreshActivityView getters, so those getters return the bound fields and rely on binding having
 * happened.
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
import com.velvovan.wallpapermaster.contract.RefreshActivityView;
import com.velvovan.wallpapermaster.di.DaggerCallVoiceComponent;
import com.velvovan.wallpapermaster.mvp.presenter.CallVoicePresenter;

/**
 * 来电秀
 */

public class CallVoiceActivity extends BaseActivity<CallVoicePresenter> implements RefreshActivityView {

	@BindView(R.id.re_dynamicList)
	RecyclerView reDynamicList;
	@BindView(R.id.img_title)
	ImageView imgTitle;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	private int page;



	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_call_voice;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitle(R.string.call_video);
		mPresenter.initView();
		// The first request is page 0 with a null account, while load-more requests pass the
		// logged-in account from UserPrefs.
		mPresenter.loadPage(0, null);
		BallPulseFooter footer = new BallPulseFooter(getActivity());
		footer.setSpinnerStyle(SpinnerStyle.Translate);
		refreshLayout.setRefreshFooter(footer);
		// The refresh handler only logs and passes 2000 to the layout it receives; it requests no
		// data.
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				Log.d(TAG, "onRefresh: 11");
				refreshLayout.finishRefresh(2000);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// The page counter lives in the presenter and is advanced on every load-more
				// gesture, before hasMoreData is consulted.
				mPresenter.page++;
				if (!mPresenter.hasMoreData()) {
					refreshLayout.finishLoadMoreWithNoMoreData();
				} else {
					mPresenter.loadPage(mPresenter.type, UserPrefs.getAccount());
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

	/**
	 * Dagger builds the component with this activity as the module's view and then injects
	 * mPresenter; initData dereferences mPresenter, so this injection must come first.
	 */
	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerCallVoiceComponent
				.builder()
				.appComponent(appComponent)
				.module(this)
				.build()
				.inject(this);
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
