/*
 * Declares the activity-scoped injector for PrivacyPolicyActivity. Its Builder collects the
 * AppComponent and a MessageView, and build() then returns a component able to inject that
 * activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.MessageView;
import com.velvovan.wallpapermaster.mvp.ui.activity.PrivacyPolicyActivity;

@ActivityScope
public interface PrivacyPolicyActivityComponent {
    void inject(PrivacyPolicyActivity privacyPolicyActivity);

    interface Builder {

        Builder setAppComponent(AppComponent appComponent);

        Builder setPrivacyPolicyModule(MessageView messageView);

        PrivacyPolicyActivityComponent build();
    }

}
