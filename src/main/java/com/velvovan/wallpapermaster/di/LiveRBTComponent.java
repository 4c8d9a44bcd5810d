package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.RecyclerScreenView;
import com.velvovan.wallpapermaster.mvp.ui.activity.LiveRBTActivity;

/**
 * Component that injects LiveRBTActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface LiveRBTComponent {
    void inject(LiveRBTActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(RecyclerScreenView view);

        LiveRBTComponent build();
    }
}
