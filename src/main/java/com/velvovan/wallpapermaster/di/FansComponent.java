package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.RecyclerListView;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyFansActivity;

/**
 * Component that injects MyFansActivity; it needs both the view and the AppComponent before build.
 */
@ActivityScope
public interface FansComponent {
    void inject(MyFansActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(RecyclerListView view);

        FansComponent build();
    }
}
