package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.wallpapermaster.contract.RefreshView;
import com.velvovan.wallpapermaster.mvp.ui.fragment.WallpaperFragment;

/**
 * Component that injects WallpaperFragment; it needs both the view and the AppComponent before
 * build.
 */
@FragmentScope
public interface WallpaperFragmentComponent {
    void inject(WallpaperFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder wallpaperFragmentModule(RefreshView view);

        WallpaperFragmentComponent build();
    }
}
