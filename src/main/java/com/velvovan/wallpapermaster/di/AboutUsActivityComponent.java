/*
 * Declares an activity-scoped injector contract for AboutUsActivity. Its nested builder takes an
 * AppComponent and a ScreenView, and build returns the component whose inject method receives the
 * activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ScreenView;
import com.velvovan.wallpapermaster.mvp.ui.activity.AboutUsActivity;

@ActivityScope
public interface AboutUsActivityComponent {

    void inject(AboutUsActivity aboutUsActivity);

    interface AboutUsActivityComponentBuilder {

        AboutUsActivityComponentBuilder appComponent(AppComponent component);

        AboutUsActivityComponentBuilder module(ScreenView view);

        AboutUsActivityComponent build();
    }
}
