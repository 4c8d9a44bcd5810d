package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.SourceView;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyDynamicWallpaperActivity;

/**
 * Component that injects MyDynamicWallpaperActivity; it needs both the view and the AppComponent
 * before build.
 */
@ActivityScope
public interface MyDynamicWallpaperComponent {
    void inject(MyDynamicWallpaperActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SourceView view);

        MyDynamicWallpaperComponent build();
    }
}
