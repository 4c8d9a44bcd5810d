/*
 * Lists the media files saved under Api.SAVE_VOICE_PATH in a two-column grid, building a
 * DownloadBean with path, name, size and modified date for each. setupAdapter must be called
 * before loadVideoList because videoAdapter is only created there. After each scan, the number of
 * entries is passed to the view's setPage. loadState is set to 2 when nothing is found.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.app.utils.FileUtils;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.app.utils.LogUtils;
import com.velvovan.wallpapermaster.contract.EmptyModel;
import com.velvovan.wallpapermaster.contract.SourceView;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.DownloadBean;
import com.velvovan.wallpapermaster.mvp.ui.adapter.LocalVideoAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyDynamicWallpaperPresenter extends BasePresenter<EmptyModel, SourceView> {
	@Inject
	RxErrorHandler errorHandler;
	@Inject
	Application application;
	@Inject
	ImageLoader imageLoader;
	@Inject
	AppManager appManager;
	LocalVideoAdapter videoAdapter;
	List<DownloadBean> videoList=new ArrayList<>();
	public int loadState=0;
	@Inject
	public MyDynamicWallpaperPresenter(EmptyModel model, SourceView rootView) {
		super(model, rootView);
	}
	public LocalVideoAdapter getVideoAdapter() {
		return videoAdapter;
	}

	public void loadVideoList() {
		// Clearing first means a reload replaces the previous entries instead of adding to them.
		videoList.clear();
		ArrayList<String> paths=FileUtils.listFiles(Api.SAVE_VOICE_PATH);
		for(int i=0;i<paths.size();i++){
			LogUtils.debug(TAG,"getVideoList: "+paths.get(i));
			String path=paths.get(i);
			if(path.endsWith("")){
				@SuppressLint("SimpleDateFormat")
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				String time = formatter.format(new Date(new File(path).lastModified()));
				// Strips the folder part and, when the last dot follows the last separator, the
				// extension: "/x/wall.mp4" gives "wall", and "/x.y/wall" gives "wall".
				String name = path.substring(path.lastIndexOf(File.separator) + 1, path.lastIndexOf(".") > path.lastIndexOf(File.separator) ? path.lastIndexOf(".") : path.length());
				String size= JsonUtils.formatFileSize(JsonUtils.getFileSize(path));
				videoList.add(new DownloadBean(path,name,size,time));
			}

		}
		// The view receives the entry count, 0 for an empty folder, before the adapter gets the
		// data.
		mRootView.setPage(videoList.size());
		videoAdapter.setData(videoList);
		// Only an empty result sets loadState to 2 and hides loading here; a non-empty scan leaves
		// both untouched.
		if(videoList.size()==0){
			loadState=2;
			mRootView.hideLoading();
		}
	}

	public void setupAdapter(){
		videoAdapter=new LocalVideoAdapter();
		mRootView.getRecyclerView().setAdapter(videoAdapter);
		mRootView.getRecyclerView().setLayoutManager( new GridLayoutManager(mRootView.getActivity(),2));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
