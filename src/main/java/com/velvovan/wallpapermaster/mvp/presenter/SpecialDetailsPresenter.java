/*
 * Shows a two-column grid of special items for a classification. loadSpecials fetches one page of
 * ten with the given sort, and initRecyclerView has to be called first so the adapter is attached.
 * Tapping an item opens WallpaperDetailsActivity with its image URL and id.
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
import com.velvovan.wallpapermaster.contract.ListScreenView;
import com.velvovan.wallpapermaster.contract.SubjectListModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SpecialBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.adapter.WallpaperAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 专题
 */
@ActivityScope
public class SpecialDetailsPresenter extends BasePresenter<SubjectListModel, ListScreenView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application utils;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Created with the presenter, so loadSpecials can fill it before or after it is attached.
     */
    WallpaperAdapter wallpaperAdapter = new WallpaperAdapter();

    @Inject
    public SpecialDetailsPresenter(SubjectListModel model, ListScreenView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * The click listener casts every item to SpecialBean, so the adapter must only hold
     * SpecialBean data.
     */
    public void initRecyclerView() {
        mRootView.getRecyclerView().setAdapter(wallpaperAdapter);
        mRootView.getRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));
        wallpaperAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                SpecialBean specialBean = (SpecialBean) data;
                Intent intent = new Intent(mRootView.getActivity(), WallpaperDetailsActivity.class);
                intent.putExtra("pathUrl", specialBean.getImgurl());
                // WallpaperDetailsActivity receives the image URL as "pathUrl" and the id as
                // "PATH_ID".
                intent.putExtra("PATH_ID", specialBean.getId());
                ArmsUtils.startActivity(intent);
            }
        });
    }

    /**
     * Each response replaces the adapter data through setData, so pages do not accumulate.
     * Requesting page 2 shows only items 11–20. On error the current list stays as it is and a
     * network toast appears.
     */
    public void loadSpecials(int page, String classifyId, int sort) {
        mModel.getSubjectList(page, classifyId, 10, sort)
                .compose(LoadingTransformers.bindToLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<SpecialBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<SpecialBean>> body) {
                        wallpaperAdapter.setData(body.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }
}
