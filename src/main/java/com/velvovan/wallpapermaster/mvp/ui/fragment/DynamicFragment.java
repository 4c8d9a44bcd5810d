/*
 * Shows a vertical list of DynamicBena items with a paging footer, a banner of AnAssociationBean
 * items, and entry points to search and to the add dialog. The fragment is the view side of
 * DynamicPresenter. It asks for the first page in initData, and again on resume when a shared
 * refresh flag is set. The presenter calls back showDynamics, appendDynamics, showAssociations and
 * startImageAnimation to update the screen. Paging state lives in the presenter (currentPage and
 * hasMorePages), and the load-more listener reads and advances it. The bound views must be set
 * before initData uses them.
 */
package com.velvovan.wallpapermaster.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.PermissionUtils;
import com.velvovan.wallpapermaster.app.utils.StatusBarUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.DynamicView;
import com.velvovan.wallpapermaster.di.component.DaggerDynamicFragmentComponent;
import com.velvovan.wallpapermaster.di.DynamicFragmentComponent;
import com.velvovan.wallpapermaster.mvp.model.entity.AnAssociationBean;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicBena;
import com.velvovan.wallpapermaster.mvp.presenter.DynamicPresenter;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.SearchActivity;
import com.velvovan.wallpapermaster.mvp.ui.adapter.AnAssociationBannerAdapter;
import com.velvovan.wallpapermaster.mvp.ui.adapter.DynamicAdapter;

import java.util.List;

public class DynamicFragment extends BaseFragment<DynamicPresenter> implements DynamicView {
    @BindView(R.id.re_dynamic)
    RecyclerView reDynamic;
    @BindView(R.id.img_add_dynamic)
    ImageView imgAddDynamic;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.re_top)
    RelativeLayout reTop;

    public static DynamicFragment newInstance() {
        return new DynamicFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic, container, false);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pushes the header's content down by the status bar height so the status bar does not
        // cover it.
        reTop.setPadding(0, StatusBarUtils.getStatusBarHeight(requireActivity()), 0, 0);
        // The adapter is attached before the first page request, because the presenter's results
        // are delivered into this adapter.
        initRecyclerView();
        // getAccount may return null when nobody is logged in; the add button handler checks for
        // exactly that case.
        mPresenter.loadFirstPage(UserPrefs.getAccount());
        BallPulseFooter footer = new BallPulseFooter(getActivity());
        // Translate style moves the footer in together with the list content while more items
        // load.
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshFooter(footer);
        // Load-more listener: if hasMorePages returns false, loading is only finished; otherwise
        // the page number is bumped before the next request, so the presenter reads the new value.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!mPresenter.hasMorePages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mPresenter.currentPage++;
                    mPresenter.loadNextPage(UserPrefs.getAccount());
                }
            }
        });
        // Pull-to-refresh is off, so only load-more at the bottom is active. Reloading the first
        // page happens through onResume instead.
        refreshLayout.setEnableRefresh(false);
    }

    @OnClick({R.id.img_add_dynamic, R.id.ll_search})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add_dynamic: {
                // A null account means nobody is logged in, so the login screen opens instead of
                // the add dialog.
                if (UserPrefs.getAccount() == null) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                mPresenter.showAddDialog(getContext());
            }
            break;
            case R.id.ll_search:
                ArmsUtils.startActivity(SearchActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // AppFlags is shared state that another screen can set. Clearing it after the reload gives
        // one reload per request: returning twice after a single set reloads only once.
        if (AppFlags.isDynamicRefresh()) {
            mPresenter.loadFirstPage(UserPrefs.getAccount());
            AppFlags.setDynamicRefresh(false);
        }
    }

    /**
     * Initialized with the field, so it exists before initRecyclerView and the presenter callbacks
     * use it.
     */
    DynamicAdapter adapter = new DynamicAdapter();

    public void initRecyclerView() {
        reDynamic.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        reDynamic.setLayoutManager(layoutManager);
        // Star and unstar taps in each row are forwarded to the presenter with that row's type and
        // id.
        adapter.setListener(new DynamicAdapter.OnStarClickListener() {
            @Override
            public void onStar(int type, int id) {
                mPresenter.addGoodsForUser(type, id);
            }

            @Override
            public void onUnstar(int type, int id) {
                mPresenter.removeGoodsForUser(type, id);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DynamicFragmentComponent.DynamicFragmentComponentBuilder builder = DaggerDynamicFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    /**
     * Returns whether a dialog was open, so the caller can tell whether anything was closed.
     * Nulling the presenter's field makes a second call return false.
     */
    public boolean dismissPopup() {
        if (mPresenter.addDynamicDialog == null) return false;
        mPresenter.addDynamicDialog.dismiss();
        mPresenter.addDynamicDialog = null;
        return true;
    }


    @Override
    public void showDynamics(List<DynamicBena> data) {
        adapter.addData(data);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void appendDynamics(List<DynamicBena> data) {
        adapter.replaceData(data);
    }

    @Override
    public void startImageAnimation(View popupView, ImageView clickedView) {
        // The pick action runs only from the permission helper's callback, after a rationale
        // message that asks for media access. The popup and the clicked view are passed through to
        // the presenter.
        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.getPermissions(requireContext(), 0),
                "是否同意获取媒体权限，需要媒体权限获取图片，用于接下来的处理。",
                () -> mPresenter.pickImage(popupView, clickedView));
    }

    @Override
    public void showAssociations(List<AnAssociationBean> data) {
        // Registering the fragment as a lifecycle observer ties the banner's playback to the
        // fragment's lifecycle. Each call installs a new adapter built from the given list.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new AnAssociationBannerAdapter(data))
                .setIndicator(new CircleIndicator(getActivity()))
                .setBannerRound(0)
                .setBannerGalleryEffect(0, 30, 30);
    }
}
