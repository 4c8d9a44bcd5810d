package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.TipView;
import com.velvovan.wallpapermaster.mvp.ui.activity.ContactServiceActivity;

/**
 * Component that injects ContactServiceActivity; it needs both the view and the AppComponent
 * before build.
 */
@ActivityScope
public interface ContactServiceComponent {
    void inject(ContactServiceActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setContactServiceModule(TipView view);

        ContactServiceComponent build();
    }
}
