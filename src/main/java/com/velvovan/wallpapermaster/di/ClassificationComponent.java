package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.MainListView;
import com.velvovan.wallpapermaster.mvp.ui.activity.ClassificationActivity;

/**
 * Component that injects ClassificationActivity; it needs both the view and the AppComponent
 * before build.
 */
@ActivityScope
public interface ClassificationComponent {
    void inject(ClassificationActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(MainListView view);

        ClassificationComponent build();
    }
}
