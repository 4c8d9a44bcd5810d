package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ContextView;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;

/**
 * Component that injects LoginActivity; it needs both the view and the AppComponent before build.
 */
@ActivityScope
public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder loginModule(ContextView view);

        LoginComponent build();
    }
}
