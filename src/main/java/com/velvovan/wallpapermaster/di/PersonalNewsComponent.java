package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.PersonalNewsView;
import com.velvovan.wallpapermaster.mvp.ui.activity.PersonalNewsActivity;

/**
 * Component that injects PersonalNewsActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface PersonalNewsComponent {
    void inject(PersonalNewsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PersonalNewsView view);

        PersonalNewsComponent build();
    }
}
