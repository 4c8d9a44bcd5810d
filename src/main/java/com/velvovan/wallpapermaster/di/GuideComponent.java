package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.FragmentHostView;
import com.velvovan.wallpapermaster.mvp.ui.activity.GuideActivity;

/**
 * Component that injects GuideActivity; it needs both the view and the AppComponent before build.
 */
@ActivityScope
public interface GuideComponent {
    void inject(GuideActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(FragmentHostView view);

        GuideComponent build();
    }
}
