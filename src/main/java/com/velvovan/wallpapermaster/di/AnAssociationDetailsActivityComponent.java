/*
 * Declares the activity-scoped contract for injecting AnAssociationDetailsActivity. A component is
 * obtained by passing the app-level AppComponent and an AssociationView to the nested builder and
 * then calling build. The result exposes one inject method for that activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.AssociationView;
import com.velvovan.wallpapermaster.mvp.ui.activity.AnAssociationDetailsActivity;

@ActivityScope
public interface AnAssociationDetailsActivityComponent {

    void inject(AnAssociationDetailsActivity activity);

    interface AnAssociationDetailsActivityComponentBuilder {

        AnAssociationDetailsActivityComponentBuilder appComponent(AppComponent component);

        AnAssociationDetailsActivityComponentBuilder module(AssociationView view);

        AnAssociationDetailsActivityComponent build();
    }
}
