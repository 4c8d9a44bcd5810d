/*
 * Runs the dynamic-wallpaper list screen. setupRecyclerView builds a two-column staggered grid
 * with a header holding the search entry and a recommended/newest radio group, binds the header
 * views to this presenter, and makes each tab switch reset paging and reload. loadWallpapers
 * fetches one page of 10 for the current type, replacing the list on page 1 and appending on later
 * pages, and saves the count that hasMorePages uses to decide whether load-more may continue.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.util.Log;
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
import com.velvovan.wallpapermaster.contract.DynamicWallpaperModel2;
import com.velvovan.wallpapermaster.contract.ListRefreshView;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.SpecialBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.SearchActivity;
import com.velvovan.wallpapermaster.mvp.ui.adapter.SwitchableWallpaperAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DynamicwallpaperPresenter extends BasePresenter<DynamicWallpaperModel2, ListRefreshView> {
    /**
     * Public page cursor; the tab listener resets it to 1, and loadWallpapers uses it both to
     * build the request and to choose between replacing and appending items.
     */
    public int currentPage = 1;//当前页面
    /**
     * Set on every loadWallpapers call so a later load-more can reuse the current tab's type.
     */
    public int type;//当前类型, 加载更多时沿用
    /**
     * Count from the last response, read only by hasMorePages.
     */
    private int total;

    /**
     * What Dagger一起使用的时候使用{@link Inject} 注解来标注需要使用的rxerrorhandler
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * 全局的所用image加载方法都可以在这拿到
     */
    @Inject
    ImageLoader imageLoader;
    /**
     * context
     */
    @Inject
    Application application;
    /**
     * 全局的用于管理activity 的堆栈管理类
     */
    @Inject
    AppManager appManager;


    @Inject
    public DynamicwallpaperPresenter(DynamicWallpaperModel2 model, ListRefreshView rootView) {
        super(model, rootView);
    }

    /**
     * description: 点击 搜索入口
     *
     * @param view
     */
    @OnClick(R.id.ll_search)
    protected void onClick(View view) {
        ArmsUtils.startActivity(SearchActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * description: 是否还有下一页
     *
     * @return
     */
    public boolean hasMorePages() {
        if (total == 0) {//上次加载没数据
            return false;
        } else if ((total + 9) / 10 >= currentPage) {//页数向上取整, 最后一页可不满10条
            return true;
        }
        return false;
    }

    /**
     * Filled by the ButterKnife bind call on the adapter's header, so these fields are null until
     * setupRecyclerView has run.
     */
    @BindView(R.id.rb_recommend)
    RadioButton rbRecommend;
    @BindView(R.id.rb_newest)
    RadioButton rbNewest;
    @BindView(R.id.rg_type)
    RadioGroup rgType;


    SwitchableWallpaperAdapter adapter;

    public void setupRecyclerView() {
        adapter = new SwitchableWallpaperAdapter(mRootView.getActivity());
        mRootView.getRecyclerView().setHasFixedSize(true);
        mRootView.getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRootView.getRecyclerView().setAdapter(adapter);

        adapter.setHeaderView(View.inflate(mRootView.getActivity(), R.layout.dynamicwallpaper_top, null));

        // Binding must follow setHeaderView, because the radio group and search entry live only in
        // that header layout.
        ButterKnife.bind(this, adapter.getHeaderView());
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                Log.d(TAG, "onCheckedChanged: ");
                currentPage = 1;
                // Clears the no-more-data state so load-more works again on the new tab.
                mRootView.getRefreshLayout().resetNoMoreData();
                if (id == R.id.rb_recommend) {
                    // The selected tab's text is drawn at 18sp and the other at 16sp; recommended
                    // loads type 0 and newest loads type 1.
                    rbRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    rbNewest.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    loadWallpapers(0, UserPrefs.getAccount());
                } else {
                    rbRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    rbNewest.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    loadWallpapers(1, UserPrefs.getAccount());
                }
            }
        });
        // Checking after the listener is attached starts the first load of type 0 through
        // onCheckedChanged, as long as the button was not already checked.
        rbRecommend.setChecked(true);
    }

    public void loadWallpapers(int type, String account) {
        this.type = type;
        // The model takes every argument as a string, so type, page size and page are converted
        // here.
        mModel.getDynamicWallpaper(type + "", account, "10", currentPage + "")
                .compose(LoadingTransformers.<BaseBean<List<SpecialBean>>>loadingTransformer(mRootView)
                )
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<SpecialBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<SpecialBean>> bean) {
                        total=bean.getCount();
                        if (currentPage == 1) {
                            // The casts rely on the parsed data being an ArrayList.
                            adapter.setItems((ArrayList<SpecialBean>) bean.getData());
                        } else {
                            adapter.addItems((ArrayList<SpecialBean>) bean.getData());
                            //重置loadmore的状态
                            mRootView.getRefreshLayout().finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The refresh layout may be null on error, so it is finished only when
                        // present.
                        if(mRootView.getRefreshLayout()!=null){
                            //重置loadmore的状态
                            mRootView.getRefreshLayout().finishLoadMore(true);
                        }

                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }


}
