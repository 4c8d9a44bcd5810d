/*
 * Declares the fragment-scoped injector for MemberFragment; its builder takes a TextListView and
 * the AppComponent, and build() returns the component whose inject() receives the fragment.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.wallpapermaster.contract.TextListView;
import com.velvovan.wallpapermaster.mvp.ui.fragment.MemberFragment;

@FragmentScope
public interface MemberFragmentComponent {
    void inject(MemberFragment fragment);

    interface Builder {
        Builder setMemberFragmentModule(TextListView view);

        Builder setAppComponent(AppComponent appComponent);

        MemberFragmentComponent build();
    }
}
