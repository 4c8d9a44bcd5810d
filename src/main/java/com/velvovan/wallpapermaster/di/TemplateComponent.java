package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.TemplateView;
import com.velvovan.wallpapermaster.mvp.ui.activity.TemplateActivity;

/**
 * Component that injects TemplateActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface TemplateComponent {
    void inject(TemplateActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(TemplateView view);

        TemplateComponent build();
    }
}
