/*
 * Declares an activity-scoped injector contract for SearchResultActivity. Its nested builder is
 * given the AppComponent and a RefreshListView2, build returns the component, and that component's
 * inject method receives the activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.RefreshListView2;
import com.velvovan.wallpapermaster.mvp.ui.activity.SearchResultActivity;

@ActivityScope
public interface SearchResultActivityComponent {

    void inject(SearchResultActivity activity);

    interface SearchResultActivityComponentBuilder {

        SearchResultActivityComponentBuilder appComponent(AppComponent component);

        SearchResultActivityComponentBuilder module(RefreshListView2 view);

        SearchResultActivityComponent build();
    }
}
