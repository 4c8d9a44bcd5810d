package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ToastView;
import com.velvovan.wallpapermaster.mvp.ui.activity.UserAgreementActivity;

/**
 * Component that injects UserAgreementActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface UserAgreementComponent {
    void inject(UserAgreementActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ToastView view);

        UserAgreementComponent build();
    }
}
