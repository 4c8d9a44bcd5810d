package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.SelectableListView;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyCallShowActivity;

/**
 * Component that injects MyCallShowActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface CallShowComponent {
    void inject(MyCallShowActivity activity);

    interface MyCallShowComponentBuilder {
        MyCallShowComponentBuilder appComponent(AppComponent appComponent);

        MyCallShowComponentBuilder view(SelectableListView view);

        CallShowComponent build();
    }
}
