package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.TitleView;
import com.velvovan.wallpapermaster.mvp.ui.activity.PictureDetailsActivity;

/**
 * Component that injects PictureDetailsActivity; it needs both the view and the AppComponent
 * before build.
 */
@ActivityScope
public interface PictureDetailsComponent {
    void inject(PictureDetailsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(TitleView view);

        PictureDetailsComponent build();
    }
}
