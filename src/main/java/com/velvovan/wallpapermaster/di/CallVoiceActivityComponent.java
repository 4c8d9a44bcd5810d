/*
 * Declares an activity-scoped injector for CallVoiceActivity. Its builder collects the
 * AppComponent plus a RefreshActivityView before build produces the component, and that
 * component's inject takes the activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.RefreshActivityView;
import com.velvovan.wallpapermaster.mvp.ui.activity.CallVoiceActivity;

@ActivityScope
public interface CallVoiceActivityComponent {

    void inject(CallVoiceActivity activity);

    interface CallVoiceActivityComponentBuilder {

        CallVoiceActivityComponentBuilder appComponent(AppComponent component);

        CallVoiceActivityComponentBuilder module(RefreshActivityView view);

        CallVoiceActivityComponent build();
    }
}
