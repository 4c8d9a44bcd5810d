/*
 * Declares the activity-scoped injector for WallpaperPreviewActivity; its builder collects an
 * EmptyView and the AppComponent, and build() returns the component whose inject() receives the
 * activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.EmptyView;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperPreviewActivity;

@ActivityScope
public interface WallpaperPreviewActivityComponent {
    void inject(WallpaperPreviewActivity activity);

    interface Builder {
        Builder setWallpaperPreviewModule(EmptyView view);

        Builder setAppComponent(AppComponent appComponent);

        WallpaperPreviewActivityComponent build();
    }
}
