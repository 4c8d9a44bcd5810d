package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.WebPageView;
import com.velvovan.wallpapermaster.mvp.ui.activity.CallVoiceDetailsActivity;

/**
 * Component that injects CallVoiceDetailsActivity; it needs both the view and the AppComponent
 * before build.
 */
@ActivityScope
public interface CallVoiceDetailsComponent {
    void inject(CallVoiceDetailsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(WebPageView view);

        CallVoiceDetailsComponent build();
    }
}
