/*
 * Feeds a two-column staggered list of wallpapers grouped by type, with a radio-button tab header
 * for choosing the type. getType fetches the type list and loads the first type's page; a tab
 * change maps the button text back to a type id and reloads from page 1. Responses are routed by
 * their first item: a null image URL selects originalAdapter, anything else hallAdapter, and
 * loadFirstPage also swaps the list's adapter to match. Both adapters share one header view, and
 * the loading flag blocks tab changes until the pending first-page load ends.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.RefreshListView;
import com.velvovan.wallpapermaster.contract.WallpaperModel2;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.HomeImgBean;
import com.velvovan.wallpapermaster.mvp.model.entity.ImgBean;
import com.velvovan.wallpapermaster.mvp.ui.adapter.DynamicWallpaperAdapter;
import com.velvovan.wallpapermaster.mvp.ui.adapter.HomeWallpaperAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OriginalHallPresenter
        extends BasePresenter<WallpaperModel2, RefreshListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    /**
     * Total item count reported by the latest page response; 0 until one arrives.
     */
    private int totalCount;
    /**
     * Type whose pages are being shown, taken from the type list.
     */
    public int currentTypeId;
    @BindView(R.id.rg_title)
    RadioGroup rgTitle;
    @BindView(R.id.rb_Original)
    RadioButton rbOriginal;
    HomeWallpaperAdapter hallAdapter = new HomeWallpaperAdapter();
    DynamicWallpaperAdapter originalAdapter = new DynamicWallpaperAdapter();
    /**
     * Page number sent with each request; selectType resets it to 1, and loadMore sends its
     * current value without changing it.
     */
    public int page = 1;
    /**
     * Types from the last getType response; selectType resolves tab names against this list.
     */
    List<ImgBean> typeList = new ArrayList<>();
    /**
     * Set while a tab switch loads, to block another switch; cleared when the load ends.
     */
    public boolean loading = false;

    @Inject
    public OriginalHallPresenter(WallpaperModel2 model, RefreshListView rootView) {
        super(model, rootView);
    }

    public void getType(int topId) {
        ((WallpaperModel2) mModel).getTypeList(topId)
                .compose(LoadingTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<ImgBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ImgBean>> bean) {
                        // Replaces the stored list, so later tab names resolve against the newest
                        // types.
                        typeList = bean.getData();
                        // An empty list loads nothing.
                        if(typeList.isEmpty()){
                            return;
                        }
                        // The first type becomes current and its page loads with whatever page
                        // value is set.
                        currentTypeId = bean.getData().get(0).getId();
                        loadFirstPage(bean.getData().get(0).getId());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * Requests 10 items of the given type at the current page for the signed-in account and
     * appends them to whichever adapter the first item points to.
     */
    public void loadMore(int typeId) {
        ((WallpaperModel2) mModel)
                .GetOriginalSource(typeId+"",UserPrefs.getAccount(),"10",page+"")
                .compose(LoadingTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<HomeImgBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<HomeImgBean>> bean) {
                        mRootView.getRefreshLayout().finishLoadMore(true);
                        totalCount=bean.getCount();
                        if(bean.getData().isEmpty()){
                            return;
                        }
                        // The first item alone decides where the whole page goes; the other items
                        // are not checked.
                        if(bean.getData().get(0).getImgurl()==null){//原创
                            originalAdapter.addItems((ArrayList) bean.getData());
                        }else {
                            hallAdapter.addItems((ArrayList) bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The load-more indicator is closed on failure too, so the list can ask
                        // again.
                        mRootView.getRefreshLayout().finishLoadMore(true);

                    }
                });
    }

    public void initRecyclerView() {
        mRootView.getRecyclerView().setHasFixedSize(true);
        mRootView.getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRootView.getRecyclerView().setAdapter(hallAdapter);
        // One header view is shared by both adapters, so the tab group stays in place when
        // loadFirstPage swaps adapters.
        hallAdapter.setHeaderView(View.inflate(mRootView.getActivity(), R.layout.original_top,null));
        originalAdapter.setHeaderView(hallAdapter.getHeaderView());
        // Fills rgTitle and rbOriginal from the header; both are null before this line.
        ButterKnife.bind(this,hallAdapter.getHeaderView());
        // Checked before the listener is attached, so this first check starts no load.
        rbOriginal.setChecked(true);
        rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // While a first-page load is pending, the change only shows a busy message and
                // makes no request.
                if(loading){
                    ToastUtils.showResMessage(R.string.common_loading);
                    return;
                }
                // Finds the checked button by its id through the activity's view tree and uses its
                // label as the type name.
                RadioButton selectButton = mRootView.getActivity().findViewById(i);
                selectType(selectButton.getText().toString());
                loading=true;
            }
        });
    }

    /**
     * Finds the type whose title equals the name; with duplicates the last match wins, and with no
     * match the id stays 0. It then restarts at page 1 for that type.
     */
    public void selectType(String typeName){
        int id=0;
        for (int i = 0; i <typeList.size() ; i++) {
            if(typeList.get(i).getTitle().equals(typeName)){
                id=typeList.get(i).getId();
            }
        }
        page=1;
        currentTypeId=id;
        loadFirstPage(id);
    }





    /**
     * Loads the current page of a type and replaces the list's contents, swapping in the adapter
     * that suits the response.
     */
    public void loadFirstPage(int typeId) {
        ((WallpaperModel2) mModel)
                .GetOriginalSource(typeId+"",UserPrefs.getAccount(),"10",page+"")
                .compose(LoadingTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<HomeImgBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<HomeImgBean>> bean) {
                        mRootView.getRefreshLayout().finishLoadMore(true);
                        totalCount=bean.getCount();
                        // An empty page leaves the shown adapter and its items as they were.
                        if(bean.getData().isEmpty()){
                            loading=false;
                            return;
                        }
                        if(bean.getData().get(0).getImgurl()==null){
                            // Each branch sets a fresh two-column layout manager together with the
                            // adapter it switches to.
                            mRootView.getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                            mRootView.getRecyclerView().setAdapter(originalAdapter);
                            originalAdapter.setItems((ArrayList) bean.getData());
                        }else {
                            mRootView.getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                            mRootView.getRecyclerView().setAdapter(hallAdapter);
                            hallAdapter.setItems((ArrayList) bean.getData());
                        }
                        loading=false;
                    }

                    @Override
                    public void onError(Throwable t) {

                        // On failure loading is cleared, so later tab switches are allowed.
                        super.onError(t);
                        mRootView.getRefreshLayout().finishLoadMore(true);
                        loading=false;

                    }
                });
    }

    /**
     * With 10 items per page, 25 items fill 3 pages, so this is true only while page is at most 3.
     */
    public boolean hasMorePages(){
        // No response yet, or a type reported as empty, means no further pages.
        if(totalCount==0){
            return false;
        }
        // pages are requested with 10 items each
        return page<=(totalCount+9)/10;
    }


}
