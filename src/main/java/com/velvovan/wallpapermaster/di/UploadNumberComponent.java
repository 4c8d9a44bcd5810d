package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.DialogView;
import com.velvovan.wallpapermaster.mvp.ui.activity.UploadNumberActivity;

/**
 * Component that injects UploadNumberActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface UploadNumberComponent {
    void inject(UploadNumberActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(DialogView view);

        UploadNumberComponent build();
    }
}
