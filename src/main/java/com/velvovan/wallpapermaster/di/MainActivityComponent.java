/*
 * Declares the activity-scoped injector for MainActivity and a builder contract that takes an
 * ActivityBaseView and the AppComponent before build() returns the component.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ActivityBaseView;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;

@ActivityScope
public interface MainActivityComponent {
    void inject(MainActivity activity);

    interface Builder {
        Builder setMainActivityModule(ActivityBaseView view);

        Builder setAppComponent(AppComponent appComponent);

        MainActivityComponent build();
    }

}
