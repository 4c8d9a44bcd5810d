package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.wallpapermaster.contract.PersonalNewsView2;
import com.velvovan.wallpapermaster.mvp.ui.fragment.MyFragment;

/**
 * Component that injects MyFragment; it needs both the view and the AppComponent before build.
 */
@FragmentScope
public interface MyFragmentComponent {
    void inject(MyFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder myFragmentModule(PersonalNewsView2 view);

        MyFragmentComponent build();
    }
}
