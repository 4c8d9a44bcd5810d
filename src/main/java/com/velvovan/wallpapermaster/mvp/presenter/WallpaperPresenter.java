/*
 * Drives a home wallpaper list. initViews puts a two-column staggered grid on the view's
 * RecyclerView, inflates a header holding a two-button tab group, a horizontal strip of six title
 * entries and a slider bar, and binds those header views into this presenter's fields. Checking a
 * tab resets pageIndex to 1, records selectedTab and calls loadHomeData, which asks the model for
 * 10 items of that page and either replaces or appends the adapter contents. totalCount from the
 * last accepted reply feeds isPastLastPage, and errorState marks a failed first page.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.DisplayHelper;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.contract.HomeSourceModel;
import com.velvovan.wallpapermaster.contract.RefreshView;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.model.entity.WallpaperTitleBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.CallVoiceActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.ClassificationActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicwallpaperActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.LiveRBTActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.RingToneActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.SearchActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.SpecialActivity;
import com.velvovan.wallpapermaster.mvp.ui.adapter.WallpaperTitleAdapter;
import com.velvovan.wallpapermaster.mvp.ui.adapter.WallpaperAdapter2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class WallpaperPresenter extends BasePresenter<HomeSourceModel, RefreshView>  {

    /**
     * Set by field injection after construction, not by the constructor. onDestroy nulls
     * errorHandler and application, so buildTitles and new loadHomeData calls cannot be used
     * afterwards.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    /**
     * Tab whose data is currently wanted, 0 or 1; onNext compares the reply's type against it.
     */
    public int selectedTab;
    /**
     * Total item count from the most recent accepted reply; read only by isPastLastPage.
     */
    private int totalCount;
    /**
     * Running sum of the title strip's horizontal dx values. It is never reset, so it tracks the
     * strip's offset from its starting position.
     */
    private float scrollDistance;
    /**
     * Set to 1 only when page 1 fails and back to 0 on any accepted reply; a failure on a later
     * page leaves it unchanged.
     */
    public int errorState = 0;//1：请求错误 0：无
    /**
     * Single adapter that holds both the header view and the grid items; initViews attaches it and
     * loadHomeData writes into it.
     */
    WallpaperAdapter2 adapter = new WallpaperAdapter2();
    /**
     * 1-based page number sent to the model and reset to 1 on each tab change. Nothing in this
     * class increments it, so a caller wanting the next page must advance it before calling
     * loadHomeData.
     */
    public int pageIndex = 1;


    /**
     * These three fields stay null until initViews binds the inflated header.
     */
    @BindView(R.id.rb_recommend)
    RadioButton rbRecommend;
    @BindView(R.id.rb_newest)
    RadioButton rbNewest;
    @BindView(R.id.view_slip_front)
    View viewSlipFront;

    public WallpaperPresenter(HomeSourceModel model, RefreshView rootView) {
        super(model, rootView);
    }

    /**
     * Reached through the click listener bound on the header's search area; opens SearchActivity.
     */
    @OnClick({R.id.ll_search})
    protected void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_search:
                ArmsUtils.startActivity(SearchActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, errorHandler and application are null, so neither buildTitles nor a new
        // loadHomeData subscription can be used.
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * Returns six entries in a fixed order, each pairing a fixed sign string, an icon and a
     * localized label. initViews' click handler uses the sign to pick the target screen. The label
     * list is matched by position through titles.get(i), so both lists must keep the same order.
     */
    public List<WallpaperTitleBean> buildTitles() {
        List<String> titles = Arrays.asList(
                application.getString(R.string.wallpaper_type),         //分类
                application.getString(R.string.wallpaper_topic),        //专题
                application.getString(R.string.wallpaper_ring),         //铃声
                application.getString(R.string.wallpaper_live_ring),    //真人彩铃
                application.getString(R.string.wallpaper_dynamic),      //动态壁纸
                application.getString(R.string.wallpaper_incoming_call) //来电壁纸
        );
        List<WallpaperTitleBean> list = new ArrayList<>();
        list.add(new WallpaperTitleBean("分类", R.mipmap.v1, titles.get(0)));
        list.add(new WallpaperTitleBean("专题", R.mipmap.v2, titles.get(1)));
        list.add(new WallpaperTitleBean("铃声", R.mipmap.v3, titles.get(2)));
        list.add(new WallpaperTitleBean("真人彩铃", R.mipmap.v4, titles.get(3)));
        list.add(new WallpaperTitleBean("动态壁纸", R.mipmap.v5, titles.get(4)));
        list.add(new WallpaperTitleBean("来电壁纸", R.mipmap.v6, titles.get(5)));
        return list;
    }

    public void initViews() {
        // Two columns with vertical scrolling; the header sits on the same adapter, so it scrolls
        // with the grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRootView.getRecyclerView().setLayoutManager(layoutManager);
        mRootView.getRecyclerView().setAdapter(adapter);

        // Inflated with a null parent and handed to the adapter. ButterKnife.bind must follow
        // setHeaderView because it binds from adapter.getHeaderView().
        View headView = View.inflate(mRootView.getActivity(), R.layout.wallpaper_frag_top, null);
        adapter.setHeaderView(headView);
        ButterKnife.bind(this, adapter.getHeaderView());


        RadioGroup radioGroup = (RadioGroup) adapter.getHeaderView().findViewById(R.id.rg_type);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any tab switch starts over at page 1, so the reply replaces the list instead of
                // appending to it.
                pageIndex = 1;
                if (checkedId == R.id.rb_recommend) {     //推荐
                    // The checked tab is shown at 18sp and the other one at 16sp.
                    rbRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    rbNewest.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    // selectedTab is updated before the load starts, so a late reply for the
                    // old tab can be recognised and dropped.
                    selectedTab = 0;
                    loadHomeData(0);
                } else {            //最新
                    rbRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    rbNewest.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    selectedTab = 1;
                    loadHomeData(1);
                }
            }
        });
        // If the button is not already checked in the layout, this fires the listener above, which
        // styles the tabs and loads type 0, page 1.
        rbRecommend.setChecked(true);

        RecyclerView rv = (RecyclerView) adapter.getHeaderView().findViewById(R.id.re_title);
        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(titleLayoutManager);
        WallpaperTitleAdapter wallpaperTitleAdapter = new WallpaperTitleAdapter();
        rv.setAdapter(wallpaperTitleAdapter);
        // Filled from buildTitles, so application must already be injected when initViews runs.
        wallpaperTitleAdapter.setdata(buildTitles());

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int range = recyclerView.computeHorizontalScrollRange();//获得水平滚动一共的像素数
                float density = getDensity();//获得设备的密度
                // The slider offset is the strip's scrolled fraction times the slider's free
                // track. With range 1500 px, screen 1080 px and density 3, totalDistance = 1500 -
                // 1080 + 75 + 5 = 500. After 250 px of scrolling, percent is 0.5, and with a 200
                // px parent and a 50 px slider the translation is 150 * 0.5 = 75 px.
                float totalDistance = range - DisplayHelper.getScreenWidth(mRootView.getActivity()) + density * 25 + 5;//减去屏幕的宽度
                // Accumulated rather than read from the view, so the result depends on every
                // onScrolled call being seen from the start.
                scrollDistance += dx;//每次滚动的距离加起来就是水平滚动的距离
                float percent = scrollDistance / totalDistance;//确定滚动的百分比
                ViewGroup parent = (ViewGroup) viewSlipFront.getParent();//获取小滑块的父布局
                int distance = parent.getWidth() - viewSlipFront.getWidth();//确定小滑块可滚动的最大范围

                float x = distance * percent;
                viewSlipFront.setTranslationX(x);//水平方向滚动
            }
        });

        // The sign string, not the position, picks the screen. An unknown sign maps to -1, and the
        // second switch then does nothing.
        wallpaperTitleAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            int index;
            switch (((WallpaperTitleBean) data).getSign()) {
                case "分类":
                    index = 0;
                    break;
                case "专题":
                    index = 1;
                    break;
                case "铃声":
                    index = 2;
                    break;
                case "真人彩铃":
                    index = 3;
                    break;
                case "动态壁纸":
                    index = 4;
                    break;
                case "来电壁纸":
                    index = 5;
                    break;

                default:
                    index = -1;
                    break;
            }

            switch (index) {
                case 0:
                    ArmsUtils.startActivity(ClassificationActivity.class);
                    break;
                case 1:
                    ArmsUtils.startActivity(SpecialActivity.class);
                    break;
                case 2:
                    ArmsUtils.startActivity(RingToneActivity.class);
                    break;
                case 3:
                    ArmsUtils.startActivity(LiveRBTActivity.class);
                    break;
                case 4:
                    ArmsUtils.startActivity(DynamicwallpaperActivity.class);
                    break;
                case 5:
                    ArmsUtils.startActivity(CallVoiceActivity.class);
                    break;
            }
        });
    }

    /**
     * Page size is 10. A total of 0 always returns false. Otherwise the result is true once
     * pageIndex is past the last page; for example, total 25 has 3 pages, so page 3 gives false
     * and page 4 true.
     */
    public boolean isPastLastPage() {

        if (totalCount == 0) {
            return false;
        }
        return (totalCount + 9) / 10 < pageIndex;

    }

    /**
     * Reads the display density through the activity's window service. If that service is null,
     * the metrics are never filled and the DisplayMetrics object's unfilled density is returned.
     */
    public float getDensity() {
        WindowManager windowManager = (WindowManager) mRootView.getActivity().getSystemService(Context.WINDOW_SERVICE);//得到系统的窗口服务
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            defaultDisplay.getMetrics(outMetrics);
        }
        return outMetrics.density;
    }

    /**
     * Requests page pageIndex with a page size of 10 for the given type. onNext reads pageIndex
     * again when the reply arrives, so changing it in between changes whether items are replaced
     * or appended.
     */
    public void loadHomeData(int type) {

        mModel.GetHomeSource(type, 10, pageIndex)
                .compose(LoadingTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<HomeImgBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<HomeImgBean>> bean) {
                        // A stale reply is dropped without touching totalCount, the adapter or
                        // errorState.
                        if (type != selectedTab) {
                            return;
                        }
                        // Stored before the list update so that isPastLastPage reflects this
                        // reply.
                        totalCount = bean.getCount();
                        // Page 1 replaces the adapter contents; later pages append and then call
                        // finishLoadMore(true) on the refresh layout.
                        if (pageIndex == 1) {
                            adapter.setItems(bean.getData());
                        } else {
                            adapter.addItems(bean.getData());
                            mRootView.getRefreshLayout().finishLoadMore(true);
                        }
                        errorState = 0;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to the injected handler. The refresh
                        // layout is null-checked before its load-more state is finished.
                        super.onError(e);
                        if (mRootView.getRefreshLayout() != null) {
                            mRootView.getRefreshLayout().finishLoadMore(true);
                        }

                        // Only a failed first page marks errorState; a failed later page keeps the
                        // items already shown and leaves pageIndex as it is.
                        if (pageIndex == 1) {
                            errorState = 1;
                        }
                    }
                });

    }


}
