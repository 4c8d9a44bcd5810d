/*
 * Declares an activity-scoped injector for RingToneActivity. The nested builder takes the
 * app-level AppComponent and a BrowserView, and build returns a component exposing inject for the
 * activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.BrowserView;
import com.velvovan.wallpapermaster.mvp.ui.activity.RingToneActivity;

@ActivityScope
public interface RingToneActivityComponent {

    void inject(RingToneActivity activity);

    interface RingToneActivityComponentBuilder {

        RingToneActivityComponentBuilder appComponent(AppComponent component);

        RingToneActivityComponentBuilder module(BrowserView view);

        RingToneActivityComponent build();
    }
}
