/*
 * Declares an activity-scoped injector contract for DubbingDetailsActivity. The nested builder
 * accepts an AppComponent and a MediaPreviewView, build yields the component, and its single
 * inject method takes the activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.MediaPreviewView;
import com.velvovan.wallpapermaster.mvp.ui.activity.DubbingDetailsActivity;

@ActivityScope
public interface DubbingDetailsActivityComponent {

    void inject(DubbingDetailsActivity activity);

    interface DubbingDetailsActivityComponentBuilder {

        DubbingDetailsActivityComponentBuilder appComponent(AppComponent component);

        DubbingDetailsActivityComponentBuilder module(MediaPreviewView view);

        DubbingDetailsActivityComponent build();
    }
}
