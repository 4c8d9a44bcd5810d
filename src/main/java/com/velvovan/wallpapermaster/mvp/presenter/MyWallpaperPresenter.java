/*
 * Shows the images saved in the app's wallpaper folder as a two-column grid. initView creates and
 * attaches the adapter and must come before loadWallpapers, which lists the folder, keeps image
 * files by suffix and hands them to the adapter as download entries.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.app.utils.FileUtils;
import com.velvovan.wallpapermaster.contract.ImageGridView;
import com.velvovan.wallpapermaster.contract.UserModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.DownloadBean;
import com.velvovan.wallpapermaster.mvp.ui.adapter.MyWallpaperAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyWallpaperPresenter
        extends BasePresenter<UserModel, ImageGridView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;

    /**
     * Null until initView runs, so getAdapter returns null before that.
     */
    private MyWallpaperAdapter adapter;

    /**
     * Set to 2 when no image was found; starts at 0.
     */
    public int state = 0;
    private List<DownloadBean>downloads = new ArrayList<>();


    @Inject
    public MyWallpaperPresenter(UserModel model, ImageGridView rootView) {
        super(model, rootView);
    }

    public MyWallpaperAdapter getAdapter(){
        return adapter;
    }


    public void loadWallpapers() {
        ArrayList<String> files = FileUtils.listFiles(Api.SAVE_IMG_PATH);
        for (int i = 0; i < files.size(); i++) {
           String url = files.get(i);
           // Matching is by suffix and is case-sensitive: "a.jpg" and "b.png" pass, while "c.JPG"
           // and "d.jpeg" do not.
           if(url.endsWith("jpg")||url.endsWith("png")||url.endsWith("JPEG")) {
               // Only the path is filled; the other three fields are null.
               downloads.add(new DownloadBean(url,null,null,null));
           }
        }
        Log.d(TAG, "getSearchList: " + downloads.size());
        mRootView.scrollToPosition(downloads.size());
        adapter.setData(downloads);
        // With no images the loading view is hidden at once, as no grid items will arrive.
        if (downloads.size() == 0) {
            state = 2;
            mRootView.hideLoading();
        }
    }


    public void initView() {
        adapter = new MyWallpaperAdapter();
        mRootView.getRecyclerView().setAdapter(adapter);
        mRootView.getRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
