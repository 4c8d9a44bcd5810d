package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.EmptyView2;
import com.velvovan.wallpapermaster.mvp.ui.activity.SettingActivity;

/**
 * Component that injects SettingActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface SettingComponent {
    void inject(SettingActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(EmptyView2 view);

        SettingComponent build();
    }
}
