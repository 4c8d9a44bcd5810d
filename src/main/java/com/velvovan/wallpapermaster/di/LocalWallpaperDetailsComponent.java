package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.PreviewView;
import com.velvovan.wallpapermaster.mvp.ui.activity.LocalWallpaperDetailsActivity;

/**
 * Component that injects LocalWallpaperDetailsActivity; it needs both the view and the
 * AppComponent before build.
 */
@ActivityScope
public interface LocalWallpaperDetailsComponent {
    void inject(LocalWallpaperDetailsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PreviewView view);

        LocalWallpaperDetailsComponent build();
    }
}
