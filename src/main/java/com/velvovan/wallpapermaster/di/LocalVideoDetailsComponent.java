package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ActivityView;
import com.velvovan.wallpapermaster.mvp.ui.activity.LocalVideoDetailsActivity;

/**
 * Component that injects LocalVideoDetailsActivity; it needs both the view and the AppComponent
 * before build.
 */
@ActivityScope
public interface LocalVideoDetailsComponent {
    void inject(LocalVideoDetailsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ActivityView view);

        LocalVideoDetailsComponent build();
    }
}
