/*
 * Shows the current user's goods list. initView attaches the GoodListAdapter with a vertical
 * linear layout, makes item taps open PersonalNewsActivity and then calls loadGoodsList.
 * loadGoodsList requests goods for the stored account and either fills the adapter or sets
 * listState to 2 when the list is empty.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.GoodsListModel;
import com.velvovan.wallpapermaster.contract.ListView;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.GoodsBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.PersonalNewsActivity;
import com.velvovan.wallpapermaster.mvp.ui.adapter.GoodListAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PraisedPresenter extends BasePresenter<GoodsListModel, ListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    public PraisedPresenter(GoodsListModel model, ListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Created with the presenter, so initView and loadGoodsList always work on the same adapter
     * instance.
     */
    private GoodListAdapter adapter = new GoodListAdapter();


    public void loadGoodsList() {
        mModel.getGoodsList(UserPrefs.getAccount())
                .compose(LoadingTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<GoodsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<GoodsBean>> bean) {
                        // An empty result sets listState to 2 and leaves the adapter's current
                        // rows in place; a non-empty one replaces them.
                        if (bean.getData().size() == 0) {
                            listState = 2;
                        } else {
                            adapter.replaceData(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }
    public void initView() {
        mRootView.getRecyclerView().setAdapter(adapter);
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(mRootView.getActivity(), PersonalNewsActivity.class);
                intent.putExtra("Account",UserPrefs.getAccount());
                ArmsUtils.startActivity(intent);
            }
        });
        // The load is started only after the adapter is attached, so the results have somewhere to
        // appear.
        loadGoodsList();
    }
    /**
     * Starts at 0 and becomes 2 after an empty load; no code here sets any other value.
     */
    public int listState = 0;
}
