/*
 * Loads a list of image items from the model and shows them in a two-column grid, with every fifth
 * position spanning the full width. Tapping an item opens a details screen for it. Both public
 * methods use the same adapter instance, created together with the presenter: initRecyclerView
 * attaches it to the view's RecyclerView, and loadSpecials fills it. Errors go through the
 * injected RxErrorHandler, and a network-error toast is shown as well.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.velvovan.wallpapermaster.contract.ListView2;
import com.velvovan.wallpapermaster.contract.SubjectModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.SpecialDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.adapter.SpecialAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SpecialPresenter extends BasePresenter<SubjectModel, ListView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * One adapter per presenter, attached by initRecyclerView and filled by loadSpecials, so list
     * data and click handling refer to the same items.
     */
    SpecialAdapter adapter = new SpecialAdapter();

    @Inject
    public SpecialPresenter(SubjectModel model, ListView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to the injected error handler after the base teardown
        // has run.
        this.errorHandler = null;
    }

    public void loadSpecials() {
        // Requests subjects with the argument 2 and routes the stream through
        // LoadingTransformers.applySchedulers with the view before subscribing.
        mModel.GetSubject(2)
                .compose(LoadingTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<ImgBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ImgBean>> data) {
                        // Serializes the whole received list to JSON only for the log, on every
                        // response.
                        Log.d(TAG, "onNext: "+new Gson().toJson(data.getData()));
                        // Replaces the adapter contents with the list from the response.
                        adapter.setData(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber passes the error to the RxErrorHandler first; the
                        // toast is shown in addition.
                        super.onError(e);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }

    public void initRecyclerView() {
        mRootView.getRecyclerView().setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(mRootView.getActivity(), 2);
        // Positions 0, 5, 10 and so on take both of the 2 columns. For example, position 7 gives 7
        // % 5 = 2, so it takes 1 column next to another item.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
            @Override
            public int getSpanSize(int position) {
                // Logs every span query the layout makes.
                Log.d(TAG, "getSpanSize: "+position);
                if (position%5==0){
                    return 2;
                }
                return 1;
            }
        });
        mRootView.getRecyclerView().setLayoutManager(manager);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The cast holds as long as the adapter only contains ImgBean items, as set by
                // loadSpecials.
                ImgBean item = (ImgBean) data;
                Intent intent = new Intent(mRootView.getActivity(), SpecialDetailsActivity.class);
                // The whole item is passed under the key "SpecialDetailsTypeID". This compiles
                // only because ImgBean is Serializable or Parcelable.
                intent.putExtra("SpecialDetailsTypeID", item);
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
