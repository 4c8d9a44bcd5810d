/*
 * Shows dubbing items from the model in a two-column grid and opens a details screen for the
 * tapped item. setupList attaches the presenter's single adapter to the view's RecyclerView and
 * sets the click handling. loadAnchors fills that same adapter from a network request. Data
 * reaches the adapter whether or not it is attached yet, but it only becomes visible once
 * setupList has run. A failed request shows a network error toast after the RxErrorHandler has
 * processed the error.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.contract.AnchorModel;
import com.velvovan.wallpapermaster.contract.RecyclerScreenView;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean2;
import com.velvovan.wallpapermaster.mvp.model.entity.DubbingBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.DubbingDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.adapter.DubbingAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LiveRBTPresenter extends BasePresenter<AnchorModel, RecyclerScreenView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * One adapter per presenter, shared by setupList and loadAnchors.
     */
    DubbingAdapter adapter = new DubbingAdapter();

    @Inject
    public LiveRBTPresenter(AnchorModel model, RecyclerScreenView rootView) {
        super(model, rootView);
    }

    public void setupList() {
        mRootView.getRecyclerView().setAdapter(adapter);
        // A span count of 2 gives two items per row.
        mRootView.getRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The cast relies on the adapter holding only DubbingBean items, and in this
                // presenter it is only ever fed the List<DubbingBean> from loadAnchors.
                DubbingBean aBean = (DubbingBean) data;
                Intent intent = new Intent(mRootView.getActivity(), DubbingDetailsActivity.class);
                // DubbingDetailsActivity must read the player id under this same "DubbingID" key.
                intent.putExtra("DubbingID", aBean.getPlayerId());
                ArmsUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler after the base teardown; a request still in flight keeps its own
        // reference through its subscriber.
        this.errorHandler = null;
    }

    public void loadAnchors() {

        // The category string and "1" are fixed arguments. bindLoading ties the view's loading
        // indicator to this request.
        mModel.getListAnchor("广告", "1").compose(LoadingTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean2<List<DubbingBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseBean2<List<DubbingBean>> listBaseBean) {
                        // Passes the response's list straight to the adapter, with no filtering
                        // here.
                        adapter.setData(listBaseBean.getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first, then the toast appears.
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }

                });


    }
}
