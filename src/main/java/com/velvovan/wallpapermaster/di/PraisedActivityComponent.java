/*
 * Declares the activity-scoped injector for PraisedActivity, whose Builder takes the AppComponent
 * and a ListView before build() returns a component that injects that activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ListView;
import com.velvovan.wallpapermaster.mvp.ui.activity.PraisedActivity;

@ActivityScope
public interface PraisedActivityComponent {
    void inject(PraisedActivity praisedActivity);

    interface Builder {

        Builder setAppComponent(AppComponent appComponent);

        Builder setPraisedModule(ListView praisedView);

        PraisedActivityComponent build();
    }

}
