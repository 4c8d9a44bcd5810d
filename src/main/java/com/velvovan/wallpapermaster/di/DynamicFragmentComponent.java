/*
 * Declares a fragment-scoped injector contract for DynamicFragment. Its builder collects an
 * AppComponent and a DynamicView before build returns the component, whose inject method takes the
 * fragment.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.wallpapermaster.contract.DynamicView;
import com.velvovan.wallpapermaster.mvp.ui.fragment.DynamicFragment;

@FragmentScope
public interface DynamicFragmentComponent {

    void inject(DynamicFragment dynamicFragment);

    interface DynamicFragmentComponentBuilder {

        DynamicFragmentComponentBuilder appComponent(AppComponent component);

        DynamicFragmentComponentBuilder module(DynamicView view);

        DynamicFragmentComponent build();
    }
}
