package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ListView2;
import com.velvovan.wallpapermaster.mvp.ui.activity.SpecialActivity;

/**
 * Component that injects SpecialActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface SpecialComponent {
    void inject(SpecialActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(ListView2 view);

        SpecialComponent build();
    }
}
