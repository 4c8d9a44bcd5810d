package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ListRefreshView;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicwallpaperActivity;

/**
 * Component that injects DynamicwallpaperActivity; it needs both the view and the AppComponent
 * before build.
 */
@ActivityScope
public interface DynamicwallpaperComponent {
    void inject(DynamicwallpaperActivity activity);

    interface DynamicwallpaperComponentBuilder {
        DynamicwallpaperComponentBuilder appComponent(AppComponent appComponent);

        DynamicwallpaperComponentBuilder view(ListRefreshView view);

        DynamicwallpaperComponent build();
    }
}
