/*
 * Declares an activity-scoped injection contract for DynamicDetilailsActivity. A component is
 * obtained by giving the nested builder the AppComponent and a UrlView and then calling build, and
 * inject then receives the activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.UrlView;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicDetilailsActivity;

@ActivityScope
public interface DynamicDetailsActivityComponent {

    void inject(DynamicDetilailsActivity activity);

    interface DynamicDetailsActivityComponentBuilder {

        DynamicDetailsActivityComponentBuilder appComponent(AppComponent component);

        DynamicDetailsActivityComponentBuilder module(UrlView view);

        DynamicDetailsActivityComponent build();
    }
}
