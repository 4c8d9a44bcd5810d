package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ListScreenView;
import com.velvovan.wallpapermaster.mvp.ui.activity.SpecialDetailsActivity;

/**
 * Component that injects SpecialDetailsActivity; it needs both the view and the AppComponent
 * before build.
 */
@ActivityScope
public interface SpecialDetailsComponent {
    void inject(SpecialDetailsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(ListScreenView view);

        SpecialDetailsComponent build();
    }
}
