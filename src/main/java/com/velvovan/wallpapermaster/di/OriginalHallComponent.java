package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.RefreshListView;
import com.velvovan.wallpapermaster.mvp.ui.activity.OriginalHallActivity;

/**
 * Component that injects OriginalHallActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface OriginalHallComponent {
    void inject(OriginalHallActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(RefreshListView view);

        OriginalHallComponent build();
    }
}
