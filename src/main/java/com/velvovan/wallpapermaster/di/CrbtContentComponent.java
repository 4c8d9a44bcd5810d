package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ProgressView;
import com.velvovan.wallpapermaster.mvp.ui.activity.CrbtContentActivity;

/**
 * Component that injects CrbtContentActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface CrbtContentComponent {
    void inject(CrbtContentActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setCrbtContentModule(ProgressView view);

        CrbtContentComponent build();
    }
}
