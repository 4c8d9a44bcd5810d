package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ImageGridView;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyWallpaperActivity;

/**
 * Component that injects MyWallpaperActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface MyWallpaperComponent {
    void inject(MyWallpaperActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ImageGridView view);

        MyWallpaperComponent build();
    }
}
