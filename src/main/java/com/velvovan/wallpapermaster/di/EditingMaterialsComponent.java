package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.DateView;
import com.velvovan.wallpapermaster.mvp.ui.activity.EditingMaterialsActivity;

/**
 * Component that injects EditingMaterialsActivity; it needs both the view and the AppComponent
 * before build.
 */
@ActivityScope
public interface EditingMaterialsComponent {
    void inject(EditingMaterialsActivity activity);

    interface EditingMaterialsComponentBuilder {
        EditingMaterialsComponentBuilder appComponent(AppComponent appComponent);

        EditingMaterialsComponentBuilder view(DateView view);

        EditingMaterialsComponent build();
    }
}
