/*
 * Fragment-scoped presenter over the download model and a plain view that adds nothing beyond the
 * base presenter; onDestroy only calls the base teardown.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.velvovan.wallpapermaster.contract.DownloadModel;

@FragmentScope
public class CategoryWallpaperPresenter extends BasePresenter<DownloadModel, IView> {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
