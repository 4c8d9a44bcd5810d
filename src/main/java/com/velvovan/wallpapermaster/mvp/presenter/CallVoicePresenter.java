/*
 * Drives a two-column staggered wallpaper list whose header holds a two-button type selector and a
 * search row, fetching 10 items per page from the model. initView must run first. It creates the
 * adapter, inflates and binds the header, then checks the first button, which fires the selection
 * listener and loads page 1 of type 0. loadPage reads the shared page and type fields, replaces
 * the list on page 1 and appends otherwise, and stores the server count that hasMoreData compares
 * against. page is never incremented in this class; it is public so outside code can advance it
 * before calling loadPage.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.DynamicWallpaperModel;
import com.velvovan.wallpapermaster.contract.RefreshActivityView;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SpecialBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.SearchActivity;
import com.velvovan.wallpapermaster.mvp.ui.adapter.SwitchableWallpaperAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CallVoicePresenter extends BasePresenter<DynamicWallpaperModel, RefreshActivityView> {
    /**
     * Error handler given to the ErrorHandleSubscriber built in loadPage; onDestroy clears it.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * 1-based page number sent with each request; reset to 1 whenever the radio selection changes.
     */
    public int page = 1;
    public int type;//当前类型, 加载更多时沿用
    /**
     * Created in initView, and loadPage's callbacks dereference it, so loadPage must not run
     * before initView.
     */
    private SwitchableWallpaperAdapter adapter;
    /**
     * These three header views are filled by ButterKnife.bind in initView from the inflated
     * header, not from an activity layout.
     */
    @BindView(R.id.rb_recommend)
    RadioButton rbRecommend;
    @BindView(R.id.rb_newest)
    RadioButton rbNewest;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    /**
     * Item total from the last successful response; it stays 0 until then, which makes hasMoreData
     * return false.
     */
    private int totalCount;


    public CallVoicePresenter(DynamicWallpaperModel model, RefreshActivityView rootView) {
        super(model, rootView);
    }

    /**
     * The generated binding wires this to the header's search row; it opens the search screen.
     */
    @OnClick(R.id.ll_search)
    protected void onClick(View v) {
        ArmsUtils.startActivity(SearchActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    // Compares the requested page with the total count at 10 items per page
    public boolean hasMoreData() {
        if (totalCount == 0) {
            return false;
        }
        // Pages round up: with totalCount 25 there are 3 pages, so page 3 gives true (5 items left)
        // and page 4 gives false.
        return page <= (totalCount + 9) / 10;
    }

    public void initView() {
        adapter = new SwitchableWallpaperAdapter(mRootView.getActivity());
        mRootView.getRecyclerView().setHasFixedSize(true);
        // Two vertical columns; a staggered grid lets items of different heights pack
        // independently in each column.
        mRootView.getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRootView.getRecyclerView().setAdapter(adapter);
        // The header must be set before binding, because ButterKnife.bind looks up rb_recommend,
        // rb_newest, rg_type and ll_search inside it.
        adapter.setHeaderView(View.inflate(mRootView.getActivity(), R.layout.call_voice_top, null));
        adapter.setCurrent(0);
        ButterKnife.bind(this, adapter.getHeaderView());
        // Each selection restarts at page 1 and clears the refresh layout's no-more-data state, so
        // paging for the new type starts fresh. The checked button is set to 18sp and the other to
        // 16sp.
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            page = 1;
            mRootView.getRefreshLayout().resetNoMoreData();
            // rb_recommend maps to type 0; any other checked id maps to type 1.
            if (checkedId == R.id.rb_recommend) {
                rbRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                rbNewest.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                loadPage(0, UserPrefs.getAccount());
            } else {
                rbRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                rbNewest.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                loadPage(1, UserPrefs.getAccount());
            }
        });
        // Checking the button triggers the listener attached above, so this line issues the first
        // request; it must come after setOnCheckedChangeListener.
        rbRecommend.setChecked(true);
    }

    /**
     * type, the fixed page size "10" and the current page are all sent as strings, together with
     * the caller's account.
     */
    public void loadPage(int type, String account) {
        this.type = type;
        mModel.getDynamicWallpaper("" + type, account, "10", "" + page)
                .compose(LoadingTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<SpecialBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseBean<List<SpecialBean>> imgBeanBaseBean) {

                        // Stored before the adapter update so hasMoreData reflects this response.
                        totalCount = imgBeanBaseBean.getCount();
                        // Page 1 replaces the adapter's contents; any later page appends to them.
                        if (page == 1) {
                            adapter.setItems((ArrayList<SpecialBean>) imgBeanBaseBean.getData());
                        } else {
                            adapter.addItems((ArrayList<SpecialBean>) imgBeanBaseBean.getData());
                            // finishLoadMore(true) on the refresh layout runs only for appended pages, not for
                            // the first page.
                            mRootView.getRefreshLayout().finishLoadMore(true);
                        }
                    }


                    // Runs the base handler first, then stops a pending load-more if the view
                    // still has a refresh layout, and finally shows a network error toast.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView.getRefreshLayout() != null) {
                            mRootView.getRefreshLayout().finishLoadMore(true);
                        }
                        ToastUtils.showResMessage(R.string.call_video_network_error);
                    }
                });
    }
}
