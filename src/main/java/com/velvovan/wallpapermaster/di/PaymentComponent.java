package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.PageActivityView;
import com.velvovan.wallpapermaster.mvp.ui.activity.PaymentActivity;

/**
 * Component that injects PaymentActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface PaymentComponent {
    void inject(PaymentActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PageActivityView view);

        PaymentComponent build();
    }
}
