package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.DetailView;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperDetailsActivity;

/**
 * Component that injects WallpaperDetailsActivity; it needs both the view and the AppComponent
 * before build.
 */
@ActivityScope
public interface WallpaperDetailsComponent {
    void inject(WallpaperDetailsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(DetailView view);

        WallpaperDetailsComponent build();
    }
}
