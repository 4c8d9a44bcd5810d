package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.SearchInputView;
import com.velvovan.wallpapermaster.mvp.ui.activity.FeedBackActivity;

/**
 * Component that injects FeedBackActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SearchInputView view);

        FeedBackComponent build();
    }
}
