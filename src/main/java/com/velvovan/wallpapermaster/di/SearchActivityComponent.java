/*
 * Declares the activity-scoped injection contract for SearchActivity. A FollowListView and the
 * AppComponent go to the nested builder, build produces the component, and inject accepts the
 * activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.FollowListView;
import com.velvovan.wallpapermaster.mvp.ui.activity.SearchActivity;

@ActivityScope
public interface SearchActivityComponent {

    void inject(SearchActivity activity);

    interface SearchActivityComponentBuilder {

        SearchActivityComponentBuilder appComponent(AppComponent component);

        SearchActivityComponentBuilder module(FollowListView view);

        SearchActivityComponent build();
    }
}
