/*
 * Shows the accounts a given user follows and opens a user's personal page when a row is tapped.
 * setupList attaches attentionAdapter and its click handler to the view's RecyclerView.
 * loadAttentionList fetches the list through the model, using LoadingTransformers for threading
 * and loading state, then fills the adapter or marks the result as empty through listState.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.contract.FollowModel;
import com.velvovan.wallpapermaster.contract.ScrollListView;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.FollowBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.PersonalNewsActivity;
import com.velvovan.wallpapermaster.mvp.ui.adapter.AttentionAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyAttentionPresenter extends BasePresenter<FollowModel, ScrollListView> {
	@Inject
	RxErrorHandler errorHandler;
	@Inject
	Application application;
	@Inject
	ImageLoader imageLoader;
	@Inject
	AppManager appManager;
	AttentionAdapter attentionAdapter = new AttentionAdapter();
	/**
	 * Starts at 0 and becomes 2 only when the server returns an empty list; nothing in this class
	 * sets it back.
	 */
	public int listState = 0;// 2--空数据

	@Inject
	public MyAttentionPresenter(FollowModel model, ScrollListView rootView) {
		super(model, rootView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
	}

	public void setupList() {
		mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
		mRootView.getRecyclerView().setAdapter(attentionAdapter);
		attentionAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View view, int viewType, Object data, int position) {
				FollowBean user = (FollowBean) data;
				// Taps are dropped while the list is refreshing, so a row that is being replaced
				// cannot open a page.
				if (((ScrollListView) mRootView).isRefreshing()) {
					return;
				}
				Intent intent = new Intent(((ScrollListView) mRootView).getActivity(), PersonalNewsActivity.class);
				// The tapped user's account goes to PersonalNewsActivity under the "Account" key.
				intent.putExtra("Account", user.getAccount());
				ArmsUtils.startActivity(intent);

			}
		});
	}

	public void loadAttentionList(String account) {
		((FollowModel) mModel).getAttentionList(account)
				.compose(LoadingTransformers.applySchedulers(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseBean<List<FollowBean>>>(errorHandler) {
					@Override
					public void onNext(BaseBean<List<FollowBean>> listBaseBean) {
						Log.d(TAG, "onNext: " + new Gson().toJson(listBaseBean.getData()));
						List<FollowBean> res = listBaseBean.getData();
						// An empty result leaves the adapter's previous rows untouched and only
						// flags listState.
						if (res.size() == 0) {
							listState = 2;
						} else {
							attentionAdapter.setData(res);
						}
					}

					@Override
					public void onError(Throwable t) {
						// After the default handling through errorHandler, a generic network-error
						// toast is also shown.
						super.onError(t);
						ToastUtils.showResMessage(R.string.common_network_error1);
					}
				});
	}
}
