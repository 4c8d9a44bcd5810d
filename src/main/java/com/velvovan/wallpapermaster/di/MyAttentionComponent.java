package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.wallpapermaster.contract.ScrollListView;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyAttentionActivity;

/**
 * Component that injects MyAttentionActivity; it needs both the view and the AppComponent before
 * build.
 */
@ActivityScope
public interface MyAttentionComponent {
    void inject(MyAttentionActivity activity);

    interface MyAttentionComponentBuilder {
        MyAttentionComponentBuilder appComponent(AppComponent appComponent);

        MyAttentionComponentBuilder module(ScrollListView view);

        MyAttentionComponent build();
    }
}
