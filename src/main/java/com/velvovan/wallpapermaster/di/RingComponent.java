package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ImageListView;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyRingActivity;

/**
 * Component that injects MyRingActivity; it needs both the view and the AppComponent before build.
 */
@ActivityScope
public interface RingComponent {
    void inject(MyRingActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ImageListView view);

        RingComponent build();
    }
}
